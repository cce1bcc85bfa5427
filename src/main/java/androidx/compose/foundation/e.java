/*
 * Joins four strings, or appends a Dp value and a suffix to a builder; the listener event only
 * type-checks its argument.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Dp;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e implements ListenerSet.Event {
    public static String a(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static void b(StringBuilder sb, String suffix, float f) {
        // Writes f in Dp's text form, then the suffix.
        sb.append(Dp.toString_impl(f));
        sb.append(suffix);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
