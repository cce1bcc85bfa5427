/*
 * Wraps a component and a stored flag mask as a two-argument Kotlin function, so invoking it with
 * a composer calls that component's Render again.
 */
package app.committee.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.membership.compose.committee.apply.result.CommitteeApplyResultComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyResultRenderer implements Function2 {
    public final CommitteeApplyResultComponent component;
    public final int flags;

    public ApplyResultRenderer(CommitteeApplyResultComponent committeeApplyResultComponent, int flags) {
        this.component = committeeApplyResultComponent;
        this.flags = flags;
    }

    /**
     * Generic entry point: casts the composer, unboxes the Integer mask (a null mask throws on
     * unboxing), delegates to the typed overload and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Passes the stored flags with bit 0 set through updateChangedFlags; for example, flags 4
     * becomes 5.
     */
    public final void invoke(Composer composer, int $changed) {
        // Re-renders the component, marking its own flags as changed
        this.component.Render(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    }
}
