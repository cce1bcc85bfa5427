/*
 * Cancels cropping by calling the component's onDismiss, which is read from the component at call
 * time.
 */
package com.calvera.baseresource.compose.component.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoCropCancelAction implements Function0 {
    public final PhotoCropComponent component;

    public PhotoCropCancelAction(PhotoCropComponent photoCropComponent) {
        this.component = photoCropComponent;
    }

    @Override
    public final Object invoke() {
        this.component.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
