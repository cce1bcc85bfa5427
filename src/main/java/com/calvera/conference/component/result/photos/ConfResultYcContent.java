/*
 * Re-entry callback for the photo-result content view. It stores the component, the modifier and
 * the changed mask. Each invoke calls ContentView with them and the new Composer. No defaults mask
 * is stored, so every argument comes from the fields.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultYcContent implements Function2 {
    public final int $$changed;
    public final ConfResultYcManagerComponent $component;
    public final Modifier $modifier;

    public ConfResultYcContent(ConfResultYcManagerComponent confResultYcManagerComponent, Modifier modifier, int changed) {
        this.$component = confResultYcManagerComponent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultYcManagerComponent confResultYcManagerComponent = this.$component;
        Modifier modifier = this.$modifier;
        // The stored mask gets bit 0 set, so 6 becomes 7, before normalisation. The mask handed to
        // invoke is unboxed and then ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultYcManagerComponent.ContentView(modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
