/*
 * Holds a wait component and a flag mask behind a two-argument Kotlin function, so calling it with
 * a composer runs that component's _previewRender again.
 */
package app.committee.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.membership.compose.committee.apply.result.CommitteeAuditWaitComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuditWaitPreviewRenderer implements Function2 {
    public final CommitteeAuditWaitComponent component;
    public final int flags;

    public AuditWaitPreviewRenderer(CommitteeAuditWaitComponent committeeAuditWaitComponent, int flags) {
        this.component = committeeAuditWaitComponent;
        this.flags = flags;
    }

    /**
     * Bridges the untyped call: the first argument must be a Composer and the second a non-null
     * Integer, or the cast or unboxing throws; the result is always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Sends flags OR 1 through updateChangedFlags; for example, stored flags 0 become 1 and 6
     * become 7.
     */
    public final void invoke(Composer composer, int $changed) {
        // Re-renders the preview, marking its own flags as changed
        this.component._previewRender(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    }
}
