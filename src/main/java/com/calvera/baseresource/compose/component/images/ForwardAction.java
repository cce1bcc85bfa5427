package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action whatever the type holds; target is invoked without a null check.
 */
public final class ForwardAction implements Function0 {
    public final int type;
    public final Function0 target;

    public ForwardAction(Function0 function0, int i) {
        this.type = i;
        this.target = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Function0 function0 = this.target;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
