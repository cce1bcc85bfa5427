/*
 * Re-entry callback for the manager's result view. It captures the modifier, a back callback and
 * both Compose masks. Each invoke calls ConfResultView on the manager component with those values
 * and the new Composer, so the view is rebuilt with the same inputs it first received.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfResultViewContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ConfResultManagerComponent $component;
    public final Modifier $modifier;
    /**
     * The back callback is only forwarded to the view; this class never calls it.
     */
    public final Function0 $onBack;

    public ConfResultViewContent(ConfResultManagerComponent confResultManagerComponent, Modifier modifier, Function0 onBack, int changed, int defaults) {
        this.$component = confResultManagerComponent;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultManagerComponent confResultManagerComponent = this.$component;
        Modifier modifier = this.$modifier;
        Function0 onBack = this.$onBack;
        // The stored changed mask gains bit 0 (for example 2 becomes 3) and is then normalised.
        // The defaults mask below is passed on as stored, so the same parameters fall back to
        // their defaults.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        confResultManagerComponent.ConfResultView(modifier, onBack, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
