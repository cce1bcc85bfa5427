/*
 * Re-entry callback for the result-edit preview. When it is invoked with a Composer, it runs the
 * component's _previewRender again with the changed mask stored at construction.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultEditPreview implements Function2 {
    public final int $$changed;
    public final ConfResultEditComponent $component;

    public ConfResultEditPreview(ConfResultEditComponent confResultEditComponent, int changed) {
        this.$component = confResultEditComponent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultEditComponent confResultEditComponent = this.$component;
        // OR-ing 1 sets bit 0 of the stored mask before it is normalised, so a stored 4 becomes 5.
        // The mask passed to invoke is only unboxed and then dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultEditComponent._previewRender(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
