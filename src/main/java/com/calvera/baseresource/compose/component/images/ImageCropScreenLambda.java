/*
 * Replays a PhotoCropComponent.ImageCropScreen call with the crop parameters and onCropped
 * callback captured at construction, so the screen can be drawn again from only a Composer. invoke
 * reads its Integer argument without using it and returns Unit.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCropScreenLambda implements Function2 {
    public final PhotoCropComponent component;
    public final PhotoCropComponent.CropParameters cropParameters;
    public final kotlin.jvm.functions.Function1 onCropped;
    public final int changedFlags;

    public ImageCropScreenLambda(PhotoCropComponent component, PhotoCropComponent.CropParameters cropParameters,
                                 final kotlin.jvm.functions.Function1 onCropped, final int changedFlags) {
        this.component = component;
        this.cropParameters = cropParameters;
        this.onCropped = onCropped;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured flags get their lowest bit set before updateChangedFlags adjusts them, so
        // each replay derives the same value whatever Integer the caller passed.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        this.component.ImageCropScreen(this.cropParameters, this.onCropped, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
