/*
 * Turns a DataSpec into the string a cache stores it under. It also holds small static helpers: an
 * integer remap, a prefix-and-path string, a not-found error for saved-state keys, a composition
 * step and a null test. buildCacheKey is the only part tied to caching, and the helpers share no
 * state.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.savedstate.SavedStateReaderKt;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

import okio.Path;

public final class DefaultCacheKeyFactory implements CacheKeyFactory, ListenerSet.Event {
    /**
     * Linear remap: value 15, base 10, factor 3 and offset 2 give 17. Int overflow wraps.
     */
    public static final int b(int value, int base, int factor, int offset) {
        return ((value - base) * factor) + offset;
    }

    public static final String c(Path path, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(path);
        return sb.toString();
    }

    /**
     * The exception is returned rather than thrown, so a call site can write "throw d(key)".
     */
    public static final KotlinNothingValueException d(String key) {
        // keyOrValueNotFoundError is called first. The exception after it is built only if that
        // call returns.
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    /**
     * The content lambda runs before endNode closes the node, so anything the lambda emits ends up
     * inside that node. The result reports whether composition tracing is running.
     */
    public static final boolean e(Composer composer, int i, Function2 function2) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static final boolean f(Object obj) {
        return obj != null;
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // An explicit key wins. Otherwise the full URI string is the key, so specs with the same
        // URI and no key share one cache entry.
        String key = dataSpec.key;
        return key != null ? key : dataSpec.uri.toString();
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
