package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        // drmType should be one of the PlaybackMetrics DRM_TYPE constants.
        builder.setDrmType(drmType);
    }
}
