/*
 * Lifecycle order: onAttach keeps the context, onCreate calls createHelper, and onDestroy detaches
 * the presenter. createHelper must assign helper, since nothing else does.
 */
package com.calvera.baseresource.base.helper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.tools.ToastBase;

import mvp.BasePresenter;

/** A fragment with its presenter (helper), made by createHelper before the view. */
public abstract class BaseHelperFragment<H extends BasePresenter> extends Fragment {
    public H helper;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createHelper();
    }

    @Override
    public void onDestroy() {
        // helper must have been set by createHelper in onCreate; it is detached before the
        // fragment itself is torn down.
        helper.detach();
        super.onDestroy();
    }

    public abstract void createHelper();

    public void showError(String message) {
        // Uses the context kept by onAttach.
        ToastBase.show(context, 0, message);
    }
}
