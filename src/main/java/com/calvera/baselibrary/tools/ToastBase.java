/*
 * Makes and shows a toast in one call. It must run on a thread with a Looper, normally the main
 * one.
 */
package com.calvera.baselibrary.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastBase {
    /** type 0 shows a short toast, any other type a long one. */
    public static void show(Context context, int type, String message) {
        Toast.makeText(context, message, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
