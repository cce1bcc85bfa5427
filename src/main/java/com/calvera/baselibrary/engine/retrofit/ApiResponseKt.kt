/*
 * Copies code and message and runs transform only on non-null data, so null data stays null.
 */
package com.calvera.baselibrary.engine.retrofit

fun <S, R> ApiResponse<S>.mapData(transform: (data: S) -> R?): ApiResponse<R> =
        with(ApiResponse<R>(this.code, this.message, this.data?.let(transform))) {
            this
        }
