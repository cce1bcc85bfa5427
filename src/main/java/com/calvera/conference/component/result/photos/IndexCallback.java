/*
 * Binds a fixed int to a one-argument callback so it can be passed where a zero-argument action is
 * expected. Each invoke calls the callback with that same boxed index.
 */
package com.calvera.conference.component.result.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexCallback(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
