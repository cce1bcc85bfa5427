/*
 * Callbacks of a download, all expected on the main thread. Error codes are HTTP statuses, or -1
 * when there is none. The progress and pause calls carry sizes and a ready-made percent text.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import java.io.File;

/** What a DownloadTask reports, on the main thread. */
public interface DownloadTaskListener {
    void onCancel(DownloadTask task);

    void onError(DownloadTask task, int code);

    void onDownloadSuccess(DownloadTask task, File file);

    void onDownloading(DownloadTask task, long totalSize, long currentLength, String percent);

    void onPause(DownloadTask task, long totalSize, long currentLength, String percent);
}
