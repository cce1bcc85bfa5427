/*
 * Checks permissions and requests the missing ones in one call. The user's answer arrives later,
 * in the activity's onRequestPermissionsResult, with the same requestCode.
 */
package com.calvera.baselibrary.tools;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class SystemPermissionUtils {
    /**
     * True when every permission is granted already; otherwise shows the rationale, asks for them
     * with requestCode and returns false.
     */
    public static boolean requestPermission(Activity activity, String rationale, int requestCode, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps checking after a denial. An empty permission list counts as granted, and
            // then nothing is requested.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ToastBase.show(activity, 0, rationale);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return granted;
    }
}
