/*
 * Converts dp to whole pixels with rounding: 10 dp at density 2.625 gives 26.25 plus 0.5, cut down
 * to 26.
 */
package com.calvera.baselibrary.tools;

import android.content.Context;

public final class DensityTool {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
