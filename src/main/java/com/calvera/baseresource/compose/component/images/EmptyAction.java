/*
 * Does nothing when invoked and returns Unit; it holds no state.
 */
package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
