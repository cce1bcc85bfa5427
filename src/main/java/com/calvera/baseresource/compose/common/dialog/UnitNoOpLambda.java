/*
 * Whatever kind is stored, invoke has no side effect and returns Unit; kind does not change the
 * behavior.
 */
package com.calvera.baseresource.compose.common.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoOpLambda implements Function0<Unit> {
    public final int kind;

    public UnitNoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
