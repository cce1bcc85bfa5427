/*
 * Re-entry callback for the manager screen. Given a Composer, it calls the component's Render
 * again using the changed mask captured when this object was built.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultManagerRender implements Function2 {
    public final int $$changed;
    public final ConfResultManagerComponent $component;

    public ConfResultManagerRender(ConfResultManagerComponent confResultManagerComponent, int changed) {
        this.$component = confResultManagerComponent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultManagerComponent confResultManagerComponent = this.$component;
        // The incoming mask is discarded. The stored one gains bit 0, so 8 becomes 9, and is then
        // normalised before Render sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultManagerComponent.Render(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
