/*
 * A Retrofit interface whose calls are suspend functions, so they must run inside a coroutine.
 * Each call posts its command as the request body and returns the server's ApiResponse wrapping a
 * Question.
 */
package com.calvera.question

import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.question.model.command.user.CreateQuestionCommand
import com.calvera.question.model.command.user.ModifyQuestionBySelfCommand
import com.calvera.question.model.entity.Question
import retrofit2.http.Body
import retrofit2.http.POST

/** The question calls (suspending). */
interface QuestionApi {

    @POST("question/user/create")
    suspend fun createQuestion(@Body command: CreateQuestionCommand): ApiResponse<Question>

    @POST("question/user/modifyBySelf")
    suspend fun modifyQuestion(@Body command: ModifyQuestionBySelfCommand): ApiResponse<Question>

    companion object {
        // Built once, on first access, from PostEngine's Retrofit. @JvmStatic lets Java call
        // QuestionApi.getApi().
        @JvmStatic
        val api: QuestionApi by lazy { PostEngine.getRetrofit().create(QuestionApi::class.java) }
    }
}
