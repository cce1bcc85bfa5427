/*
 * Implements three interfaces with one stateless object: fromBundle rebuilds a PlaybackException
 * from its bundle, invoke just casts its argument to AnalyticsListener, and isIncluded delegates
 * to TextInclusionStrategy.Companion.c.
 */
package androidx.compose.ui.text;

import android.os.Bundle;

import androidx.compose.ui.geometry.Rect;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackExceptionCreator implements TextInclusionStrategy, Bundleable.Creator, ListenerSet.Event {
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }

    /**
     * A null argument throws NullPointerException from getClass, and other types throw
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect rect) {
        return TextInclusionStrategy.Companion.c(textBounds, rect);
    }
}
