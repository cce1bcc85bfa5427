/*
 * Re-entry callback for the photo-result screen. Each invoke calls Render on the captured
 * component with the received Composer and the changed mask kept from construction.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultYcRender implements Function2 {
    public final int $$changed;
    public final ConfResultYcManagerComponent $component;

    public ConfResultYcRender(ConfResultYcManagerComponent confResultYcManagerComponent, int changed) {
        this.$component = confResultYcManagerComponent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultYcManagerComponent confResultYcManagerComponent = this.$component;
        // The stored mask, not the argument, is used. OR-ing 1 turns an even stored value such as
        // 8 into 9 before normalisation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultYcManagerComponent.Render(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
