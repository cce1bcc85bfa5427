/*
 * A Retrofit converter factory that reads and writes every body type with one Gson, made by
 * JsonConverter from the date adapter. It never declines a type, so Retrofit never reaches a
 * converter factory added after this one.
 */
package com.calvera.baselibrary.engine.retrofit.converter

import com.calvera.baselibrary.data.AppData
import json.DateJsonAdapter
import json.JsonConverter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** JSON bodies through [JsonConverter] with the given date adapter, for [appData]'s requests. */
class JsonConverterFactory(val appData: AppData, dateAdapter: DateJsonAdapter) : Converter.Factory() {
    private val gson = JsonConverter.gson(dateAdapter)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        Converter<ResponseBody, Any> { body -> body.use { gson.fromJson<Any>(it.charStream(), type) } }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
        Converter<Any, RequestBody> { gson.toJson(it, type).toRequestBody("application/json; charset=utf-8".toMediaType()) }
}
