/*
 * Holds two static shims: one joins string parts into a relative file path, the other sets a
 * StaticLayout.Builder's justification mode.
 */
package androidx.compose.ui.graphics;

import android.text.StaticLayout;

import java.nio.file.Paths;

public final class PathAndLayoutHelper {
    public static java.nio.file.Path toPath(String[] parts) {
        return Paths.get("", parts);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
