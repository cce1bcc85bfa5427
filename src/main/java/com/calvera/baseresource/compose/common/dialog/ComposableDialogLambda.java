/*
 * Picks one of two composable calls by kind and hands the Composer and Integer on unchanged.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;

import imageedit.MultiImagesEditViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogLambda implements Function2<Composer, Integer, Object> {
    /**
     * Kind 0 draws GenderDialogTitle. Any other value, not just 1, draws AddImageIcon.
     */
    public final int kind;

    public ComposableDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        // Unboxing here throws NullPointerException if num is null.
        int intValue = num;
        switch (kind) {
            case 0:
                GenderDialogKt.GenderDialogTitle(composer, intValue);
                return Unit.INSTANCE;
            default:
                MultiImagesEditViewKt.AddImageIcon(composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
