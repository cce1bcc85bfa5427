/*
 * Holds two static shims: one builds a RemoteUserInfo for a media session caller, the other zeroes
 * a BottomAppBar's ambient shadow color.
 */
package androidx.compose.foundation.text.input.internal;

import android.media.session.MediaSessionManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MediaSessionFactoryHelper {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        // Reorders the arguments, because the constructor expects packageName before pid and uid.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void clearOutlineAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(0);
    }
}
