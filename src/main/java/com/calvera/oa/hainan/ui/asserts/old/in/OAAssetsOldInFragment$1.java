package com.calvera.oa.hainan.ui.asserts.old.in;

import androidx.lifecycle.Observer;

import com.calvera.baselibrary.engine.retrofit.ApiResult;

/**
 * One observer serves the pass, audit and submit results.
 */
class OAAssetsOldInFragment$1 implements Observer<ApiResult<Object>> {
    final OAAssetsOldInFragment fragment;

    public OAAssetsOldInFragment$1(OAAssetsOldInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResult<Object> booleanApiResult) {
        if (booleanApiResult == null) {
            return;
        }
        if (booleanApiResult.isLoading()) {
            this.fragment.showProgressDialog();
        } else if (booleanApiResult.isFailed()) {
            this.fragment.dismissProgressDialog();
            this.fragment.toast(booleanApiResult.getMessage());
        } else {
            this.fragment.dismissProgressDialog();
            // On success the server message is shown and the page closes. A failure leaves the
            // page open so the user can retry.
            this.fragment.toast(booleanApiResult.getMessage());
            this.fragment.closePage();
        }
    }
}
