package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Type fixes both casts. 0 expects a Function1 callback and a SinglePhotoSelectorComponent; any
 * other value expects a Function0 and a MutableState.
 */
public final class ImagesDismissAction implements Function0 {
    public final int type;
    public final Function callback;
    public final Object target;

    public ImagesDismissAction(Function callback, Object obj, int i) {
        this.type = i;
        this.callback = callback;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Function callback = this.callback;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) callback;
                SinglePhotoSelectorComponent singlePhotoSelectorComponent = (SinglePhotoSelectorComponent) obj;
                // The callback hears false before the component's onDismiss runs.
                function1.invoke(Boolean.FALSE);
                singlePhotoSelectorComponent.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) callback;
                MutableState mutableState = (MutableState) obj;
                // The state is cleared before the callback runs, so the callback already sees it
                // false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
