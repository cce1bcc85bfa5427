/*
 * Immutable reply of a Retrofit call with its data already typed. Success is decided by the code
 * alone, never by whether data is present.
 */
package com.calvera.baselibrary.engine.retrofit;

/** The server's answer to a Retrofit call: code "0" is success. */
public class ApiResponse<T> {
    private final String code;
    private final String message;
    private final T data;

    public ApiResponse(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() { return code; }

    public String getMessage() { return message; }

    public T getData() { return data; }

    /**
     * The literal comes first, so a null code is failure.
     */
    public boolean isSuccessful() { return "0".equals(code); }
}
