/*
 * Three states, built only by the factories. Loading has no message or data, failed has a message
 * only, and success has a message and data with both flags false. A view tells success by neither
 * isLoading nor isFailed being true.
 */
package com.calvera.baselibrary.engine.retrofit;

/** State of a request for a view: loading, failed with a message, or done with data. */
public class ApiResult<T> {
    private final boolean loading;
    private final boolean failed;
    private final String message;
    private final T data;

    /**
     * Private, so a mixed state such as loading and failed at once can't be built.
     */
    private ApiResult(boolean loading, boolean failed, String message, T data) {
        this.loading = loading;
        this.failed = failed;
        this.message = message;
        this.data = data;
    }

    public static <T> ApiResult<T> loading() { return new ApiResult<>(true, false, null, null); }

    public static <T> ApiResult<T> failed(String message) { return new ApiResult<>(false, true, message, null); }

    public static <T> ApiResult<T> success(String message, T data) { return new ApiResult<>(false, false, message, data); }

    public boolean isLoading() { return loading; }

    public boolean isFailed() { return failed; }

    public String getMessage() { return message; }

    public T getData() { return data; }
}
