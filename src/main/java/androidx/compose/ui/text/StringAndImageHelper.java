/*
 * Combines two static utilities with a Bundleable.Creator and a ListenerSet.Event: fromBundle
 * checks a stored int, then builds an n2_2 from an optional float.
 */
package androidx.compose.ui.text;

import android.os.Bundle;
import android.widget.ImageView;

import com.calvera.baselibrary.engine.image.IMGLoader;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.n2_2;
import com.google.android.exoplayer2.s2_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.a_2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class StringAndImageHelper implements Bundleable.Creator, ListenerSet.Event {
    public static StringBuilder concat(int value, String suffix) {
        // For example, concat(5, "px") gives a builder holding "5px".
        return new StringBuilder().append(value).append(suffix);
    }

    public static void displayImage(String url, ImageView view, DisplayImageOptions options) {
        IMGLoader.getInstance();
        IMGLoader.displayImage(url, view, options);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        boolean ratingTypeMatches = true;
        if (bundle.getInt(s2_2.a, -1) != 1) {
            ratingTypeMatches = false;
        }
        // a_2.a receives true only when the stored int is exactly 1, and a missing key reads as
        // -1.
        a_2.a(ratingTypeMatches);
        float f = bundle.getFloat(n2_2.d, -1.0f);
        // A float of -1.0f, which is also the default when the key is absent, gives the
        // no-argument n2_2; for example, 2.5f gives new n2_2(2.5f).
        return f == -1.0f ? new n2_2() : new n2_2(f);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
