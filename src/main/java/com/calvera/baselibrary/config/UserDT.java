/*
 * Reads the signed-in user's id from the AppData singleton. The context argument is not used.
 */
package com.calvera.baselibrary.config;

import android.content.Context;

import com.calvera.baselibrary.data.AppData;

/** The signed-in user. */
public final class UserDT {
    /** The signed-in user's id, null when nobody is signed in. */
    public static String getUser(Context context) {
        return AppData.getInstance().getUserId();
    }
}
