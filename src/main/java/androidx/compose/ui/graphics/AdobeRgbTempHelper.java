/*
 * Holds three unrelated static shims: the ADOBE_RGB enum ordinal, a temp-directory creator, and a
 * notification channel setter.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public final class AdobeRgbTempHelper {
    public static int adobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static java.nio.file.Path createTempDirectory(java.nio.file.Path dir, FileAttribute[] attributes) throws IOException {
        // With a null prefix the name is generated entirely, and dir must already exist.
        return Files.createTempDirectory(dir, null, attributes);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
}
