/*
 * Configures the shared HTTP stack. A lazily created singleton supplies the OkHttp and Retrofit
 * builders through two overrides of BaseNetworkApi hooks. The client gets a disk response cache, a
 * cookie jar kept in SharedPreferences, five application interceptors and long timeouts. Retrofit
 * gets a plain Gson converter.
 */
package com.velnotix.app.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * Synchronized lazy init keeps a single instance even if several threads read INSTANCE for
         * the first time at once.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 MB response cache in the app cache directory
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024L))
            .cookieJar(cookieJar)
            // Application interceptors wrap each other in the order added, so MyHeadInterceptor
            // sees the request first and ErrorInterceptor sees the raw response first.
            builder.addInterceptor(MyHeadInterceptor())
                .addInterceptor(CacheInterceptor())
                .addInterceptor(TokenOutInterceptor())
                .addInterceptor(LogInterceptor())
                .addInterceptor(ErrorInterceptor())
        builder.connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson = GsonBuilder().create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }

    /**
     * The jar is built on first use, which happens inside setHttpClientBuilder, so appContext must
     * already be set by then; cookies survive restarts through SharedPreferences.
     */
    val cookieJar: PersistentCookieJar by lazy {
        val cache = SetCookieCache()
        val persistor = SharedPrefsCookiePersistor(appContext)
        PersistentCookieJar(cache, persistor)
    }
}
