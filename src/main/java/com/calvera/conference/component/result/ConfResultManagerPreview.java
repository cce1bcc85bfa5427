/*
 * Re-entry callback for the manager preview. It calls _previewRender on the captured component
 * with the stored changed mask and ignores the mask handed to invoke.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultManagerPreview implements Function2 {
    public final int $$changed;
    public final ConfResultManagerComponent $component;

    public ConfResultManagerPreview(ConfResultManagerComponent confResultManagerComponent, int changed) {
        this.$component = confResultManagerComponent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultManagerComponent confResultManagerComponent = this.$component;
        // Setting bit 0 turns an even stored mask into the next odd number, for example 0 into 1,
        // before updateChangedFlags normalises it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultManagerComponent._previewRender(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
