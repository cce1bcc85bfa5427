/*
 * Accepts a picked bitmap and ignores it. The argument must be a PickedBitmap or null, or the cast
 * throws.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.baselibrary.tools.bitmap.PickedBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBitmapConsumer implements Function1 {
    @Override
    public final Object invoke(Object bitmap) {
        PickedBitmap pickedBitmap = (PickedBitmap) bitmap;
        return Unit.INSTANCE;
    }
}
