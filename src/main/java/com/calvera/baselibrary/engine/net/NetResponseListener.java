/*
 * PostEngine calls onSuccess when the result code is "0" and onFailed otherwise, network errors
 * included.
 */
package com.calvera.baselibrary.engine.net;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/** Answer of one PostEngine request, on the main thread. */
public interface NetResponseListener {
    void onSuccess(JSONResultO resultO);

    void onFailed(JSONResultO resultO);
}
