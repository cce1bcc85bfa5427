/*
 * Re-entry callback for the photo-state preview. Given a Composer, it re-runs _previewRender on
 * the captured component with the changed mask stored at construction.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfResultSatePreview implements Function2 {
    public final int $$changed;
    public final ConfResultSateComponent $component;

    public ConfResultSatePreview(ConfResultSateComponent confResultSateComponent, int changed) {
        this.$component = confResultSateComponent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultSateComponent confResultSateComponent = this.$component;
        // The mask passed to invoke is dropped. The stored mask gets bit 0 set, so 4 becomes 5,
        // and is then normalised.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultSateComponent._previewRender(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
