/*
 * Holds a float hash step, a Composer content call that closes its node, and a load-more finish
 * driven by the page's last-page flag.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

import com.calvera.baselibrary.model.common.Pagination;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function2;

public final class h_2 implements ListenerSet.Event {
    /**
     * Works on the float's raw bit pattern, so 0.0f and -0.0f give different results; the sum and
     * the product wrap on int overflow.
     */
    public static final int a(float f, int offset, int multiplier) {
        return (Float.floatToIntBits(f) + offset) * multiplier;
    }

    public static final void b(Composer composer, int i, Function2 function2) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.endNode();
    }

    public static void c(Pagination pagination, SmartRefreshLayout layout, int delay, boolean success) {
        layout.finishLoadMore(delay, success, pagination.isLastPage());
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
