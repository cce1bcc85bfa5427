/*
 * Dismiss handler chosen by type. It holds a callback and a target whose kinds depend on that
 * type.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImagesDismissAction implements Function0 {
    public final int type;
    public final Function callback;
    public final Object target;

    public ImagesDismissAction(Function callback, Object target, int type) {
        this.type = type;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 reports false through the Function1 callback, then closes the
            // SinglePhotoSelectorComponent target through its onDismiss.
            case 0:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                ((SinglePhotoSelectorComponent) this.target).onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }
}
