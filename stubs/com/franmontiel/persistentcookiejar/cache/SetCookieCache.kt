// Stand-in for SetCookieCache (com.franmontiel.persistentcookiejar.cache), written from this app's callers.
package com.franmontiel.persistentcookiejar.cache

import com.franmontiel.persistentcookiejar.identity
import okhttp3.Cookie

/** Holds each cookie once: adding one with the same name, domain and path replaces the old one. */
class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) this.cookies[cookie.identity()] = cookie
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
