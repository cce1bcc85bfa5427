/*
 * Tests of the network glue: ApiResponse.mapData, the user-module calls routed through Blockslot,
 * and the cookie handling of PostEngine's Retrofit client against the stub server.
 */
package com.calvera.baselibrary.engine

import blockslot.Blockslot
import com.calvera.baselibrary.engine.net.NetResponseListener
import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.engine.net.model.JSONResultO
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.engine.retrofit.mapData
import com.calvera.baseresource.utils.modules.fetchUserData
import com.calvera.baseresource.utils.modules.refreshUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import testing.server

@RunWith(RobolectricTestRunner::class)
class NetCallsTest {
    /**
     * Retrofit API for the stub's cookie endpoint; the "set" entry of the body lists the cookie
     * strings the server is asked to set.
     */
    interface CookieApi {
        @POST("home/cookie")
        fun cookie(@Body body: Map<String, @JvmSuppressWildcards List<String>>): Call<ApiResponse<String>>
    }

    @Test
    fun mapDataMapsTheDataAndKeepsCodeAndMessage() {
        val mapped = ApiResponse("0", "成功", "abc").mapData { it.length }
        assertEquals(listOf("0", "成功", 3), listOf(mapped.code, mapped.message, mapped.data))
        // Null data stays null after mapping.
        assertNull(ApiResponse<String>("-1", "失败", null).mapData { it.length }.data)
    }

    @Test
    fun userCallsHandOnToTheUserModuleOrFailWithMinus7() {
        val failed = mutableListOf<String>()
        val listener = object : NetResponseListener {
            override fun onSuccess(resultO: JSONResultO) { failed.add("ok " + resultO.message) }
            override fun onFailed(resultO: JSONResultO) { failed.add(resultO.code + " " + resultO.message) }
        }
        // With no handler registered under user#getUserData, both calls fail with code -7.
        fetchUserData("u1", listener)
        refreshUserInfo(RuntimeEnvironment.getApplication(), listener)
        assertEquals(listOf("-7 未接入用户模块", "-7 未接入用户模块"), failed)
        // The handler receives the call's arguments in order: the user id first, then the
        // listener.
        Blockslot.register("user#getUserData") { args -> (args[1] as NetResponseListener).onSuccess(JSONResultO("0", args[0] as String)) }
        try {
            fetchUserData("u1", listener)
        } finally {
            // Unregistering in finally keeps the handler from outliving this test, even when the
            // call throws.
            Blockslot.unregister("user#getUserData")
        }
        assertEquals("ok u1", failed.last())
    }

    @Test
    fun aCookieTheServerSetsIsSentBackUnlessExpired() {
        // Sets up the stub server; only its side effect is needed here.
        server()
        val api = PostEngine.getRetrofit().create(CookieApi::class.java)
        // A Max-Age=0 cookie expires at once, and the empty data shows that no cookie reached the
        // first request.
        val first = api.cookie(mapOf("set" to listOf("session=abc; Max-Age=3600; Path=/", "old=gone; Max-Age=0; Path=/"))).execute().body()!!
        assertEquals("", first.data)
        // The second request carries only the live session cookie.
        assertEquals("session=abc", api.cookie(mapOf()).execute().body()!!.data)
    }
}
