/*
 * Re-entry callback for the manager's empty-state view. It captures the modifier, the
 * create-result callback and both Compose masks. Each invoke calls EmptyView on the component with
 * those same values plus the Composer it receives, and it never runs the create callback itself.
 */
package com.calvera.conference.component.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfResultManagerEmptyView implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ConfResultManagerComponent $component;
    public final Modifier $modifier;
    /**
     * The callback is stored as a reference, so the re-run view is wired to the same create action
     * as the first composition.
     */
    public final Function0 $onCreateResult;

    public ConfResultManagerEmptyView(ConfResultManagerComponent confResultManagerComponent, Modifier modifier, Function0 onCreateResult, int changed, int defaults) {
        this.$component = confResultManagerComponent;
        this.$modifier = modifier;
        this.$onCreateResult = onCreateResult;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultManagerComponent confResultManagerComponent = this.$component;
        Modifier modifier = this.$modifier;
        Function0 onCreateResult = this.$onCreateResult;
        // Bit 0 is forced on before normalisation, so a stored 6 becomes 7. The defaults mask is
        // reused exactly as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        confResultManagerComponent.EmptyView(modifier, onCreateResult, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
