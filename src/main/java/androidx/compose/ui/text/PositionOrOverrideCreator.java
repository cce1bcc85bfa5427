/*
 * Shares one class between three interfaces plus a string helper, with kind picking what
 * fromBundle restores: 2 gives a Player.PositionInfo and any other value a
 * DefaultTrackSelector.SelectionOverride. invoke only casts its argument to AnalyticsListener, and
 * isIncluded delegates to TextInclusionStrategy.Companion.b.
 */
package androidx.compose.ui.text;

import android.os.Bundle;

import androidx.compose.ui.geometry.Rect;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.q_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionOrOverrideCreator implements TextInclusionStrategy, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    public PositionOrOverrideCreator(int kind) {
        this.kind = kind;
    }

    // Drops startIndex characters from the front and endCount characters from the back.
    public static String cutEnds(int endCount, int startIndex, String text) {
        // For example, cutEnds(2, 1, "abcdef") is substring(1, 4), which gives "bcd". If
        // startIndex exceeds length minus endCount, substring throws.
        return text.substring(startIndex, text.length() - endCount);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return Player.PositionInfo.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect rect) {
        return TextInclusionStrategy.Companion.b(textBounds, rect);
    }

    /**
     * Ignores both arguments and sets kind to 3, so fromBundle takes the SelectionOverride branch.
     */
    public PositionOrOverrideCreator(AnalyticsListener.EventTime eventTime, q_2 eventData) {
        this.kind = 3;
    }
}
