/*
 * Forwards an ellipsized width, in pixels, to a StaticLayout.Builder.
 */
package androidx.compose.material.ripple;

import android.text.StaticLayout;

public final class StaticLayoutWidthHelper {
    public static void setEllipsizedWidth(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }
}
