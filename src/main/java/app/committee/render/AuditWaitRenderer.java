/*
 * Captures a wait component and a flag mask as a two-argument Kotlin function, so invoking it with
 * a composer calls that component's Render again.
 */
package app.committee.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.membership.compose.committee.apply.result.CommitteeAuditWaitComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuditWaitRenderer implements Function2 {
    public final CommitteeAuditWaitComponent component;
    public final int flags;

    public AuditWaitRenderer(CommitteeAuditWaitComponent committeeAuditWaitComponent, int flags) {
        this.component = committeeAuditWaitComponent;
        this.flags = flags;
    }

    /**
     * Untyped entry point: casts the composer, unboxes the Integer mask (null throws), forwards to
     * the typed overload and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Render receives the stored flags with bit 0 forced on, passed through updateChangedFlags;
     * for example, 2 becomes 3.
     */
    public final void invoke(Composer composer, int $changed) {
        // Re-renders the component, marking its own flags as changed
        this.component.Render(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    }
}
