/*
 * Binds one index to a selection callback. Each row can then get a no-argument click handler that
 * reports its own position.
 */
package com.calvera.baseresource.compose.common.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexLambda implements Function0<Unit> {
    public final int index;
    public final Function1<? super Integer, Unit> onSelected;

    public SelectIndexLambda(Function1<? super Integer, Unit> onSelected, int index) {
        this.onSelected = onSelected;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        // The index is boxed to Integer here; for example, index 3 delivers 3 to onSelected.
        this.onSelected.invoke(this.index);
        return Unit.INSTANCE;
    }
}
