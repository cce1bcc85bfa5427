/*
 * Sets the whole window's alpha, e.g. 0.5f while a popup shows and 1f after; 0 is transparent, 1
 * opaque.
 */
package com.calvera.baselibrary.tools;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowAlphaUtils {
    /** Dims (alpha below 1) or restores the activity's window behind a popup. */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The changed attributes take effect only when set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
