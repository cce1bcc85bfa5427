/*
 * Holds one shared OkHttpClient, base URL and Retrofit, all set by init. Init must run before any
 * request or getter, because until then all three are null. requestObject writes the body with the
 * shared JSON config, posts it to baseUrl plus path, and reads the reply into a JSONResultO. Every
 * outcome goes through answer: a network failure, an unreadable reply or a server answer. The
 * client's cookie jar keeps cookies in memory and in shared preferences, so they outlive the
 * process.
 */
package com.calvera.baselibrary.engine.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvera.R;
import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.net.cookie.CookieCache;
import com.calvera.baselibrary.engine.net.cookie.CookiePersistor;
import com.calvera.baselibrary.engine.net.cookie.PersistentCookieJar;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.retrofit.RetrofitProvider;

import java.io.IOException;

import json.JsonConverter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Posts commands and queries as JSON to the server named by the string resource api_base_url and
 * answers on the main thread. The same client and base URL back the Retrofit APIs.
 */
public final class PostEngine {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * OkHttp runs its callbacks on its own threads, and this handler moves each answer to the main
     * thread for the listeners.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String baseUrl;
    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static void init(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
        client = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new CookieCache(), new CookiePersistor(context)))
                .build();
        RetrofitProvider provider = new RetrofitProvider();
        provider.appData = AppData.getInstance();
        provider.okHttpClient = client;
        retrofit = provider.createRetrofit(baseUrl);
    }

    public static String getBaseUrl() { return baseUrl; }

    public static OkHttpClient getClient() { return client; }

    public static Retrofit getRetrofit() { return retrofit; }

    public static void requestObject(String path, Object body, NetResponseListener listener) {
        // The URL is plain string concatenation, so no slash is added between baseUrl and path.
        Request request = new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(JsonConverter.toJson(body, JsonConverter.sharedConfig), JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures get code "-1", which is never "0", so they always reach
                // onFailed.
                answer(listener, new JSONResultO("-1", "网络异常：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONResultO result;
                try {
                    // The HTTP status is not checked here: an error status's body is parsed like
                    // any other, and only the JSON code decides success.
                    result = JsonConverter.sharedConfig.fromJson(response.body().charStream(), JSONResultO.class);
                } catch (RuntimeException e) {
                    // A parse that throws a RuntimeException ends here, and the HTTP status
                    // becomes the code: a 502 page gives code "502".
                    result = new JSONResultO(String.valueOf(response.code()), "服务器异常");
                } finally {
                    // The response is closed on both paths, once the body has been read or has
                    // failed to parse.
                    response.close();
                }
                answer(listener, result);
            }
        });
    }

    private static void answer(NetResponseListener listener, JSONResultO result) {
        // The listener is chosen on the main thread, by the result's code alone.
        MAIN.post(() -> {
            if (result.isSuccessful()) listener.onSuccess(result);
            else listener.onFailed(result);
        });
    }
}
