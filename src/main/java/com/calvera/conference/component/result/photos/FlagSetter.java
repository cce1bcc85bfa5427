/*
 * Action that sets a Boolean state to true only when the supplied condition returns true. It never
 * sets the state back to false, so once it is true it stays true here.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final Function0 condition;
    public final MutableState state;

    public FlagSetter(Function0 condition, MutableState state) {
        this.condition = condition;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Unboxing the condition's result throws NullPointerException if the condition returns
        // null.
        if ((Boolean) this.condition.invoke()) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
