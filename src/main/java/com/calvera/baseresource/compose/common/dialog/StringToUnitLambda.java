/*
 * One-argument function whose behavior is chosen by kind. Kind 0 ignores its input and returns
 * Unit; any other kind returns the input unchanged, null included.
 */
package com.calvera.baseresource.compose.common.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringToUnitLambda implements Function1<Object, Object> {
    public final int kind;

    public StringToUnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return value;
        }
    }
}
