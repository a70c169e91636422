// Stand-in for SharedPrefsCookiePersistor (com.franmontiel.persistentcookiejar.persistence), written from this app's callers.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.identity
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps cookies in the SharedPreferences file "CookiePersistence". Each entry is the URL the cookie
 * belongs to, a newline, then the cookie's Set-Cookie string, so Cookie.parse reads it back.
 * Expired (or unreadable) entries are removed when loading.
 */
class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    override fun loadAll(): List<Cookie> {
        val now = System.currentTimeMillis()
        val cookies = ArrayList<Cookie>()
        val stale = ArrayList<String>()
        for ((key, value) in prefs.all) {
            val cookie = decode(value as? String)
            if (cookie == null || cookie.expiresAt < now) stale += key else cookies += cookie
        }
        if (stale.isNotEmpty()) prefs.edit().apply { stale.forEach { remove(it) } }.apply()
        return cookies
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val now = System.currentTimeMillis()
        val editor = prefs.edit()
        for (cookie in cookies) {
            if (cookie.expiresAt < now) editor.remove(cookie.identity())
            else editor.putString(cookie.identity(), encode(cookie))
        }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) editor.remove(cookie.identity())
        editor.apply()
    }

    private fun encode(cookie: Cookie): String =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "\n" + cookie

    private fun decode(text: String?): Cookie? {
        if (text == null) return null
        val cut = text.indexOf('\n')
        if (cut < 0) return null
        val url = text.substring(0, cut).toHttpUrlOrNull() ?: return null
        return Cookie.parse(url, text.substring(cut + 1))
    }
}
