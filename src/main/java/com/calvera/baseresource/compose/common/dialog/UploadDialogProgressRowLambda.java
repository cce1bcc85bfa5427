/*
 * Wraps ImageUploadDialogKt.UploadDialogProgressRow as a three-argument Kotlin function: invoke
 * casts p1, p2 and p3 to RowScope, Composer and Integer and passes them on.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Kind 0 renders the upload dialog's progress row; p1 must be its RowScope.
 */
public final class UploadDialogProgressRowLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public UploadDialogProgressRowLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                // A p1 of another type throws ClassCastException before anything is drawn.
                ImageUploadDialogKt.UploadDialogProgressRow((RowScope) p1, (Composer) p2, (Integer) p3);
                return kotlin.Unit.INSTANCE;
            // Other kinds draw nothing and return Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
