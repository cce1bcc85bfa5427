/*
 * Removes a rectangle from a Canvas's clip region using clipOutRect.
 */
package androidx.compose.ui.graphics;

import android.graphics.RectF;

public final class CanvasClipHelper {
    public static void clipOutRect(android.graphics.Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
