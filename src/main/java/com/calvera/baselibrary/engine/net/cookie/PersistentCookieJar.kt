/*
 * Keeps OkHttp cookies in an in-memory cache backed by a persistor. The cache is filled from the
 * persistor when the jar is built, responses write cookies to both, and requests read only the
 * cache. Expired cookies are pruned from both stores while a request's cookies are gathered, and
 * clear empties both. The three overriding methods are synchronized, so calls on one jar take
 * turns.
 */
package com.calvera.baselibrary.engine.net.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * 持久 CookieJar
 */
class PersistentCookieJar(
        private val cache: CookieCache,
        private val persistor: CookiePersistor
) : ClearableCookieJar {

    /**
     * Restores saved cookies before any request, so cookies outlive the process.
     */
    init {
        this.cache.addAll(this.persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cache.addAll(cookies)
        this.persistor.saveAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val removedCookies = mutableListOf<Cookie>()
        val matchedCookies = mutableListOf<Cookie>()

        // 匹配当前 URL, 且包含在缓存中的 Cookie
        val iterator = this.cache.iterator()
        while (iterator.hasNext()) {
            val currentCookie = iterator.next()

            // 移除过期的 Cookie
            if (isCookieExpired(currentCookie)) {
                removedCookies.add(currentCookie)
                iterator.remove()
            } else {

                val domainMatched = if (currentCookie.hostOnly) {
                    url.host == currentCookie.domain // Host only.
                } else {
                    currentCookie.matches(url) // Domain match.
                }

                val pathMatch = currentCookie.matches(
                        url
                )

                // A secure cookie is returned only for an HTTPS URL.
                if (domainMatched && pathMatch && (!currentCookie.secure || url.isHttps)) {
                    matchedCookies.add(currentCookie)
                }
            }
        }

        // 移除失效的 Cookie
        this.persistor.removeAll(removedCookies)
        return matchedCookies
    }

    @Synchronized
    override fun clear() {
        this.cache.clear()
        this.persistor.clear()
    }

    /**
     * Expiry uses strict less-than, so a cookie expiring at exactly the current millisecond is
     * still kept.
     */
    companion object {
        /**
         * cookie 是否过期
         */
        private fun isCookieExpired(cookie: Cookie) = cookie.expiresAt < System.currentTimeMillis()
    }
}
