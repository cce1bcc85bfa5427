/*
 * Text helpers: one appends a Compose color's string form and a suffix to a builder, and the other
 * sets prefix plus suffix on a TextView.
 */
package androidx.compose.foundation;

import android.widget.TextView;

import androidx.compose.ui.graphics.Color;

public final class k {
    public static void a(long color, String suffix, StringBuilder sb) {
        sb.append(Color.toString_impl(color));
        sb.append(suffix);
    }

    public static void b(String prefix, String suffix, TextView textView) {
        textView.setText(new StringBuilder(prefix).append(suffix).toString());
    }
}
