/*
 * Appends a boolean and then a character, and returns the builder's whole text; for example, "x="
 * with true and ';' gives "x=true;".
 */
package androidx.compose.animation;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e implements ListenerSet.Event {
    public static String a(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
