/*
 * Re-entry callback for the result-edit view. It keeps the component, the modifier and the two
 * Compose bitmasks from the first call. When it is invoked with a Composer, it calls
 * ConfResultView again with exactly those values.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultEditView implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ConfResultEditComponent $component;
    public final Modifier $modifier;

    public ConfResultEditView(ConfResultEditComponent confResultEditComponent, Modifier modifier, int changed, int defaults) {
        this.$component = confResultEditComponent;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultEditComponent confResultEditComponent = this.$component;
        Modifier modifier = this.$modifier;
        // Only the changed mask is adjusted: bit 0 is set, so 2 becomes 3, and the result is then
        // normalised. The defaults mask below passes through untouched, so parameters that took
        // defaults the first time take them again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        confResultEditComponent.ConfResultView(modifier, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
