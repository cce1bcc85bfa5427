/*
 * Maps the state of a pass, audit or submit request to the page: progress while loading, then a
 * toast with the server message either way. A null value, such as before any request, changes
 * nothing.
 */
package com.calvera.oa.hainan.ui.asserts.old.in;

import androidx.lifecycle.Observer;

import com.calvera.baselibrary.engine.retrofit.ApiResult;

/**
 * One observer serves the pass, audit and submit results.
 */
class OAAssetsOldInResultObserver implements Observer<ApiResult<Object>> {
    final OAAssetsOldInFragment fragment;

    public OAAssetsOldInResultObserver(OAAssetsOldInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResult<Object> result) {
        if (result == null) {
            return;
        }
        // Both finished branches dismiss the dialog before the toast, so it is gone even when the
        // page then closes.
        if (result.isLoading()) {
            this.fragment.showProgressDialog();
        } else if (result.isFailed()) {
            this.fragment.dismissProgressDialog();
            this.fragment.toast(result.getMessage());
        } else {
            this.fragment.dismissProgressDialog();
            // On success the server message is shown and the page closes. A failure leaves the
            // page open so the user can retry.
            this.fragment.toast(result.getMessage());
            this.fragment.closePage();
        }
    }
}
