/*
 * Opens a downloaded file: once a download succeeds, it builds a URI for the file through the
 * fragment's context and passes it, with the file's MIME type, to FileTools.openFile. The cancel,
 * error, progress and pause callbacks have empty bodies.
 */
package com.calvera.article.medical.fragment

import com.calvera.baselibrary.data.UriFactory
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener
import com.calvera.baselibrary.tools.FileTools
import java.io.File

class FileDownloadListener(private val fragment: MedicalIntroFragment) : DownloadTaskListener {

    override fun onCancel(task: DownloadTask?) {
    }

    override fun onError(task: DownloadTask?, code: Int) {
    }

    /**
     * The context is read from the fragment at call time, so it is null if the fragment has been
     * detached by then.
     */
    override fun onDownloadSuccess(task: DownloadTask?, file: File?) {
        FileTools.openFile(UriFactory.fromFile(fragment.context, file),
                FileTools.getMimeType(file),
                fragment.context)
    }

    override fun onDownloading(task: DownloadTask?, totalSize: Long, currentLength: Long, percent: String?) {
    }

    override fun onPause(task: DownloadTask?, totalSize: Long, currentLength: Long, percent: String?) {
    }
}
