/*
 * Builds Retrofit APIs from the shared PostEngine Retrofit instance and turns each call's outcome
 * into ApiResult values in LiveData. request publishes a loading value first, runs the call on the
 * io scheduler, and then publishes success or failure on the main thread.
 */
package com.calvera.bind.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.retrofit.ApiResponse;
import com.calvera.baselibrary.engine.retrofit.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Runs the server calls of a screen and reports their state into LiveData. */
public class BaseRepository {

    /** The app's Retrofit API of [service]. */
    public <S> S createApi(Class<S> service) {
        return PostEngine.getRetrofit().create(service);
    }

    /** Loading, then the answer's data (code "0") or its message, on the main thread. */
    public <T> void request(final MutableLiveData<ApiResult<T>> result, Observable<ApiResponse<T>> call) {
        // LiveData.setValue must run on the main thread, so request itself has to be called there.
        result.setValue(ApiResult.<T>loading());
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> result.setValue(response.isSuccessful()
                                ? ApiResult.success(response.getMessage(), response.getData())
                                : ApiResult.<T>failed(response.getMessage())),
                        error -> result.setValue(ApiResult.<T>failed("网络异常：" + error.getMessage())));
    }
}
