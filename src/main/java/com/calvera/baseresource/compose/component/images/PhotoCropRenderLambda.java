/*
 * Redraws a PhotoCropComponent by calling its Render method with the invoking Composer and the
 * captured changed flags, after setting their lowest bit and passing them through
 * updateChangedFlags. The Integer argument is ignored and Unit is returned.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PhotoCropRenderLambda implements Function2 {
    public final PhotoCropComponent component;
    public final int changedFlags;

    public PhotoCropRenderLambda(PhotoCropComponent component, final int changedFlags) {
        this.component = component;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        this.component.Render(composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
