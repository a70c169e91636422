// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline, answers from the client's Cache (responses up to [MAX_STALE_DAYS] days old); online,
 * asks the network and marks the response as storable but to be revalidated.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val online = isOnline()
        val request = if (online) {
            chain.request()
        } else {
            val offlineCache = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(MAX_STALE_DAYS, TimeUnit.DAYS)
                .build()
            chain.request().newBuilder().cacheControl(offlineCache).build()
        }
        val response = chain.proceed(request)
        if (!online) return response
        // Stored but always stale, so it is only used offline. (This decides what the Cache stores
        // when the interceptor is added as a network interceptor.)
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean = runCatching {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.activeNetworkInfo?.isConnected == true
    }.getOrDefault(true) // no permission or no context yet: assume online

    private companion object {
        const val MAX_STALE_DAYS = 7
    }
}
