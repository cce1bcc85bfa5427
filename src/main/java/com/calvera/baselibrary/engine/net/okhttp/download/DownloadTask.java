/*
 * start enqueues one GET on PostEngine's shared client, so PostEngine.init must have run and the
 * stored cookies go along. The body is streamed into the file on an OkHttp thread. Each outcome is
 * posted to the main thread. Success calls onDownloadSuccess with the file. Failure calls onError
 * with the HTTP status, or with -1 for network and write failures.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import com.calvera.baselibrary.engine.net.PostEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a URL into a file with the app's HTTP client; the listener hears of it on the main thread. */
public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final DownloadTaskListener listener;

    public DownloadTask(String url, File file, DownloadTaskListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public void start() {
        PostEngine.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(DownloadTask.this, -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response on every path, the early return included.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        MAIN.post(() -> listener.onError(DownloadTask.this, r.code()));
                        return;
                    }
                    // The file is written from the start, replacing earlier contents; a write
                    // failure reaches the catch below and reports -1.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // The body is copied in 8 KB chunks until read returns -1 at its end.
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                    MAIN.post(() -> listener.onDownloadSuccess(DownloadTask.this, file));
                } catch (IOException e) {
                    MAIN.post(() -> listener.onError(DownloadTask.this, -1));
                }
            }
        });
    }
}
