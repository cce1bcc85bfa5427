/*
 * Builds Retrofit instances that share one OkHttp client. Each decodes JSON through a converter
 * built from the app data and a date adapter, and its calls can return RxJava2 or coroutine types.
 */
package com.calvera.baselibrary.engine.retrofit

import com.calvera.baselibrary.data.AppData
import com.calvera.baselibrary.engine.retrofit.converter.JsonConverterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.text.SimpleDateFormat
import json.DateJsonAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitProvider {

    /**
     * Both properties must be set before createRetrofit, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appData: AppData

    lateinit var okHttpClient: OkHttpClient

    fun createRetrofit(baseUrl: String?): Retrofit {
        // 确保 baseUrl 以 "/" 结尾
        val appendUrl = if (baseUrl != null && !baseUrl.endsWith("/")) "$baseUrl/" else baseUrl

        val retrofit = Retrofit.Builder()
                .baseUrl(appendUrl!!)
                .client(this.okHttpClient)
                .addConverterFactory(JsonConverterFactory(this.appData, DateJsonAdapter(dateFormat)))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()

        return retrofit
    }

    companion object {
        /**
         * One pattern with 24-hour hours, shared by every converter this class builds.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
