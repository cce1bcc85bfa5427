/*
 * Holds no state and passes the Composer and Integer it receives straight to
 * ComposableSingletons$BottomDialogKt.c, returning whatever that call returns.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BottomDialogContentLambda implements Function2<Composer, Integer, Object> {
    public BottomDialogContentLambda() {
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        return ComposableSingletons$BottomDialogKt.c(composer, num);
    }
}
