/*
 * Click handler that toggles one option in a shared, nullable Integer state.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionLambda implements Function0<Unit> {
    /**
     * The option this handler stands for. Several handlers can share one state, each with its own
     * option.
     */
    public final int option;
    public final MutableState<Integer> state;

    public ToggleSelectionLambda(MutableState<Integer> state, int option) {
        this.state = state;
        this.option = option;
    }

    @Override
    public final Unit invoke() {
        Integer n = this.state.getValue();
        // selecting the current option again clears the selection
        if (n == null || n.intValue() != option) {
            this.state.setValue(Integer.valueOf(option));
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
