/*
 * Submit action chosen by kind. Kind 0 sends the state's current String to onSubmit. Other kinds
 * set the state to false and then call onSubmit with false.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSubmitLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 onSubmit;
    public final MutableState state;

    public ValueSubmitLambda(Function1 onSubmit, MutableState state, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                // The state must hold a String; null passes the cast and reaches onSubmit as null.
                this.onSubmit.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // The state is set before the callback runs, so onSubmit already sees false when
                // it reads the state.
                this.state.setValue(Boolean.FALSE);
                this.onSubmit.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
