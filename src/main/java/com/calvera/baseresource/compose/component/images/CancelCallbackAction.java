/*
 * Reports cancellation by invoking the stored one-argument callback with false. It holds no other
 * state and returns Unit.
 */
package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelCallbackAction implements Function0 {
    public final Function1 callback;

    public CancelCallbackAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
