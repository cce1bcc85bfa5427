/*
 * Sends the stored change mask to one of two preview composables, picked by kind.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogPreviewLambda implements Function2<Composer, Integer, Object> {
    public final int $$changed;
    public final int kind;

    public DialogPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        switch (kind) {
            case 0:
                // Kind 0 hands the mask over as stored, without setting bit 0 or calling
                // updateChangedFlags, and returns that call's result.
                return AppleDatePickerDialogKt.c(composer, this.$$changed);
            default:
                num.intValue();
                // Other kinds set bit 0 before updateChangedFlags, as the other restart wrappers
                // here do.
                SingleSelectorDialogKt.SingleSelectorDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
