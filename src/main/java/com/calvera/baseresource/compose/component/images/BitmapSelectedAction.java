/*
 * Delivers one picked bitmap to onSelected and then calls onDone, in that order, so the receiver
 * has the bitmap before the follow-up runs.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.baselibrary.tools.bitmap.PickedBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapSelectedAction implements Function0 {
    public final Function1 onSelected;
    public final PickedBitmap bitmap;
    public final Function0 onDone;

    public BitmapSelectedAction(Function1 onSelected, PickedBitmap bitmap, Function0 onDone) {
        this.onSelected = onSelected;
        this.bitmap = bitmap;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // If onSelected throws, onDone is not reached.
        this.onSelected.invoke(this.bitmap);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
