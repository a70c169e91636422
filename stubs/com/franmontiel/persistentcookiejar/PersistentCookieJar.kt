// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), written from this app's callers.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * An okhttp CookieJar that keeps cookies in [cache] and writes every one it receives through
 * [persistor], so they are loaded again on the next start. Expired cookies are dropped from both.
 */
class PersistentCookieJar(
    private val cache: CookieCache,
    private val persistor: CookiePersistor,
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val matching = ArrayList<Cookie>()
        val it = cache.iterator()
        while (it.hasNext()) {
            val cookie = it.next()
            if (cookie.expiresAt < now) {
                expired += cookie
                it.remove()
            } else if (cookie.matches(url)) {
                matching += cookie
            }
        }
        if (expired.isNotEmpty()) persistor.removeAll(expired)
        return matching
    }
}

/** One key per cookie: a newer cookie with the same name, domain and path replaces the older. */
internal fun Cookie.identity(): String = "$domain$path|$name"
