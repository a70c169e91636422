// Stand-in for CookiePersistor (com.franmontiel.persistentcookiejar.persistence), written from this app's callers.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

/** Durable storage behind a PersistentCookieJar. */
interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
}
