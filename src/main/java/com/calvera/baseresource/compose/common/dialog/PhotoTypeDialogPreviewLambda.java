/*
 * Restart wrapper for PhotoTypeDialogPreview. It holds only the change mask, since the preview
 * takes no other arguments, and reruns the preview with that mask.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoTypeDialogPreviewLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public PhotoTypeDialogPreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Bit 0 is set before updateChangedFlags, as in the other restart wrappers.
        PhotoTypeDialogKt.PhotoTypeDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
