/*
 * Cancels multi-photo selection. It reports false through callback and then calls the component's
 * onDismiss, so the result is delivered before onDismiss runs.
 */
package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiPhotoCancelAction implements Function0 {
    public final Function1 callback;
    public final MultiPhotoSelectorComponent component;

    public MultiPhotoCancelAction(Function1 callback, MultiPhotoSelectorComponent component) {
        this.callback = callback;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        this.component.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
