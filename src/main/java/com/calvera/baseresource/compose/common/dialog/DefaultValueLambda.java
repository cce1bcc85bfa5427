/*
 * Supplies a value on demand, chosen by kind. Kind 0 gives Unit; any other kind gives the result
 * of CharDirectionality.a().
 */
package com.calvera.baseresource.compose.common.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class DefaultValueLambda implements Function0<Object> {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // No kind fails here: every nonzero kind takes the default branch.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return CharDirectionality.a();
        }
    }
}
