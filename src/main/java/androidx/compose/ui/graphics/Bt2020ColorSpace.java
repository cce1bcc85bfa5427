/*
 * Returns the ordinal of ColorSpace.Named.BT2020, its position in that enum.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class Bt2020ColorSpace {
    public static int ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }
}
