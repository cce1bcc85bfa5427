/*
 * Starts a download when a file row is tapped. The URL is the engine's base URL plus the download
 * path and the file id. The target is a file in the cache directory named after the file's
 * fileName.
 */
package com.calvera.article.medical.fragment;

import android.view.View;

import com.calvera.article.model.entity.ArticleChannelFile;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

import java.io.File;

/** A tapped file is downloaded into the app's cache and then opened (FileDownloadListener). */
class ItemClickListener implements IRecyclerView.OnDataItemClickListener {
    private final MedicalIntroFragment fragment;

    ItemClickListener(MedicalIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataItemClick(View view, int position) {
        ArticleChannelFile file = fragment.getAdapter().getItem(position);
        // A second tap on the same row starts another task that writes to the same target file.
        new DownloadTask(PostEngine.getBaseUrl() + "/article/file/download?id=" + file.getId(),
                new File(view.getContext().getCacheDir(), file.getFileName()),
                new FileDownloadListener(fragment)).start();
    }
}
