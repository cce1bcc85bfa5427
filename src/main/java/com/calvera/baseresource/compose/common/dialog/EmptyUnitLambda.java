/*
 * No-argument callback that does nothing and returns Unit, for places that need a Function0 but no
 * action.
 */
package com.calvera.baseresource.compose.common.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
