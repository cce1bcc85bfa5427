/*
 * Receives the answer to a file query for a MedicalIntroFragment. On success, the JSON object is
 * read as an array of ArticleChannelFile and replaces the adapter's data.
 */
package com.calvera.article.medical.fragment;

import com.calvera.article.model.entity.ArticleChannelFile;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.tools.ToastBase;

import java.util.Arrays;

/** Fills the intro's grid with the queried files, or shows the server's message. */
class FileQueryCallback implements NetResponseListener {
    private final MedicalIntroFragment fragment;

    FileQueryCallback(MedicalIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        fragment.getAdapter().setData(Arrays.asList(resultO.getObject(ArticleChannelFile[].class)));
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // getContext returns null once the fragment is detached, so in that case the failure
        // message is dropped instead of shown.
        if (fragment.getContext() != null) ToastBase.show(fragment.getContext(), 0, resultO.getMessage());
    }
}
