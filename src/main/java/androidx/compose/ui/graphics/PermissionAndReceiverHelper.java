/*
 * Returns an owner-only read/write POSIX permission set, and registers a broadcast receiver as
 * exported.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class PermissionAndReceiverHelper {
    public static Set ownerOnlyPermissions() {
        return PosixFilePermissions.fromString("rw-------");
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // With RECEIVER_EXPORTED, other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
