/*
 * Declares the image-upload call for Retrofit and provides an implementation built from
 * PostEngine's Retrofit instance.
 */
package com.calvera.baselibrary.data

import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Common server calls over the app's Retrofit. */
interface CommonApi2 {
    /** Uploads one image file; the server answers the Image it stored. */
    @Multipart
    @POST("common/image/upload")
    suspend fun uploadImage(@Part part: MultipartBody.Part): ApiResponse<Image>

    companion object {
        // Each read of api calls create again, which returns a new proxy over the same Retrofit.
        val api: CommonApi2
            get() = PostEngine.getRetrofit().create(CommonApi2::class.java)
    }
}
