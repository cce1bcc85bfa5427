/*
 * Wraps ImageUploadDialogKt.UploadDialogTitle as a two-argument Kotlin function: invoke casts p1
 * to Composer and p2 to Integer and passes both on.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


/**
 * Kind 0 renders the upload dialog's title.
 */
public final class UploadDialogTitleLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public UploadDialogTitleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                ImageUploadDialogKt.UploadDialogTitle((Composer) p1, (Integer) p2);
                return kotlin.Unit.INSTANCE;
            // Any other kind draws nothing and still returns Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
