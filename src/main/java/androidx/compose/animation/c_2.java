/*
 * Holds a Compose helper that stores a remembered value before applying a block, and a listener
 * event that only checks its argument's type.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.functions.Function2;

public final class c_2 implements ListenerSet.Event {
    public static void a(int rememberedValue, Composer composer, int applyValue, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(applyValue, block);
    }

    /**
     * Throws a ClassCastException if obj is not an AnalyticsListener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
