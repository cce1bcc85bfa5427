/*
 * A Retrofit interface of suspending POST calls that fetch an approval form's information from two
 * sources, both taking a BaseQO<String> body.
 */
package com.calvera.oa.hainan.data.api

import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.common.BaseQO
import com.calvera.oa.hainan.data.model.entity.CommonInfoDTO
import retrofit2.http.Body
import retrofit2.http.POST

/** The OA calls of the Compose screens (suspending). */
interface OAApi2 {

    /** The approval form's information as its activity holds it now. */
    @POST("common/social/commonInfo/activity")
    suspend fun getCommonOAInfoFromActivity(@Body qo: BaseQO<String>): ApiResponse<CommonInfoDTO>

    /** The approval form's information as its OA list record holds it. */
    @POST("common/social/commonInfo/oaList")
    suspend fun getCommonOAInfoFromOAList(@Body qo: BaseQO<String>): ApiResponse<CommonInfoDTO>

    companion object {
        // Created on first use from PostEngine's Retrofit instance and shared by every later
        // caller.
        private val service by lazy { PostEngine.getRetrofit().create(OAApi2::class.java) }

        // Lets Java code call OAApi2.getApi() directly on the interface.
        @JvmStatic
        fun getApi(): OAApi2 = service
    }
}
