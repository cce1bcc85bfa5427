/*
 * Keeps cookies in insertion order under key(). A cookie whose key is already present overwrites
 * the old one, and removing through the iterator deletes from the map.
 */
package com.calvera.baselibrary.engine.net.cookie

import okhttp3.Cookie

/** The cookies in memory, one per name, domain and path; a newer one replaces the older. */
class CookieCache : MutableIterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) = newCookies.forEach { cookies[key(it)] = it }

    fun clear() = cookies.clear()

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()

    companion object {
        fun key(cookie: Cookie) = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
    }
}
