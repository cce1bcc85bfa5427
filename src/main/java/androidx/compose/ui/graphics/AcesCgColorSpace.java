/*
 * Returns the ordinal of ColorSpace.Named.ACESCG, its position in that enum.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class AcesCgColorSpace {
    public static int ordinal() {
        return ColorSpace.Named.ACESCG.ordinal();
    }
}
