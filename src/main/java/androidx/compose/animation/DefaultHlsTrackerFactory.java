/*
 * Supplies HLS playlist trackers on demand and also serves as a listener event. createTracker
 * gives each caller a fresh DefaultHlsPlaylistTracker built from its three arguments. The static
 * helper a appends a float and a character to the caller's StringBuilder and returns all of its
 * text.
 */
package androidx.compose.animation;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DefaultHlsTrackerFactory implements ListenerSet.Event, HlsPlaylistTracker.Factory {
    /**
     * Returns the whole builder contents, not only the appended part: "w=" with 1.5f and ';' gives
     * "w=1.5;".
     */
    public static String a(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Each call builds a new DefaultHlsPlaylistTracker from the given factories and policy;
     * nothing is shared between calls.
     */
    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }

    /**
     * The cast throws ClassCastException for any listener that is not an AnalyticsListener. Apart
     * from that, the call does no work.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
