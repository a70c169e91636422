// Stand-in for CookieCache (com.franmontiel.persistentcookiejar.cache), written from this app's callers.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/** In-memory cookies of a PersistentCookieJar; iterator().remove() drops one. */
interface CookieCache : MutableIterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
}
