/*
 * Creates an empty PlaybackErrorEvent.Builder for the caller to fill in and build.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventBuilders {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
