/*
 * Serves three interfaces from one object: fromBundle restores a Player.Commands when kind is 1
 * and DefaultTrackSelector.Parameters otherwise, invoke only casts its argument to
 * AnalyticsListener, and isIncluded delegates to TextInclusionStrategy.Companion.a.
 */
package androidx.compose.ui.text;

import android.os.Bundle;

import androidx.compose.ui.geometry.Rect;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CommandsOrParametersCreator implements TextInclusionStrategy, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    public CommandsOrParametersCreator(int kind) {
        this.kind = kind;
    }

    /**
     * An argument that is not an AnalyticsListener throws ClassCastException, and nothing else
     * happens.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return Player.Commands.a(bundle);
            default:
                return DefaultTrackSelector.Parameters.a(bundle);
        }
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect rect) {
        return TextInclusionStrategy.Companion.a(textBounds, rect);
    }

    /**
     * Ignores all three arguments and sets kind to 2, so fromBundle takes the Parameters branch.
     */
    public CommandsOrParametersCreator(int value, long time, AnalyticsListener.EventTime eventTime) {
        this.kind = 2;
    }
}
