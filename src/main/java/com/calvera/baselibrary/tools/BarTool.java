/*
 * Static helpers that toggle the window's fullscreen flag to hide or show the status bar; all
 * three ignore a null activity.
 */
package com.calvera.baselibrary.tools;

import android.app.Activity;
import android.view.WindowManager;

/** The status bar of a screen. */
public final class BarTool {
    /** Shows the bar, in the given colour when one is given. */
    public static void setup(Activity activity, Integer color) {
        if (activity == null) return;
        show(activity);
        // setStatusBarColor needs API 21; color is an ARGB int, not a resource id.
        if (color != null) activity.getWindow().setStatusBarColor(color);
    }

    public static void hide(Activity activity) {
        if (activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void show(Activity activity) {
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
