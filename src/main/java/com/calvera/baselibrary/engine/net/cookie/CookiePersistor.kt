/*
 * Stores each persistent cookie's header text under CookieCache.key, and rebuilds cookies by
 * parsing that text against the URL before the |. Session cookies are never saved. Writes use
 * apply, so they reach disk in the background.
 */
package com.calvera.baselibrary.engine.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Keeps the persistent cookies in the shared preferences cookies. */
class CookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        Cookie.parse(key.substringBefore('|').toHttpUrl(), value as String)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.filter { it.persistent }.forEach { editor.putString(CookieCache.key(it), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(CookieCache.key(it)) }
        editor.apply()
    }

    fun clear() = prefs.edit().clear().apply()
}
