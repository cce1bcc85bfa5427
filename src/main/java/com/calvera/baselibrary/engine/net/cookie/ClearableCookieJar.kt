/*
 * OkHttp's CookieJar plus one call that empties the whole jar.
 */
package com.calvera.baselibrary.engine.net.cookie

import okhttp3.CookieJar

/** A CookieJar that can forget every cookie. */
interface ClearableCookieJar : CookieJar {
    fun clear()
}
