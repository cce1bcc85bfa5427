/*
 * One-argument action that accepts an index and does nothing. The unboxing still throws if the
 * argument is null or not an Integer.
 */
package com.calvera.conference.component.result.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoopIntAction implements Function1 {

    @Override
    public final Object invoke(Object indexArg) {
        ((Integer) indexArg).intValue();
        return Unit.INSTANCE;
    }
}
