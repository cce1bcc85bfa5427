/*
 * Does nothing when invoked and returns Unit; it has no fields or state.
 */
package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
