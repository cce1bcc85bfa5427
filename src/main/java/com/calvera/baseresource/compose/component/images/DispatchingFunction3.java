package com.calvera.baseresource.compose.component.images;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class for two unrelated three-argument callbacks. kind picks the branch and fixes the type
 * target must have.
 */
public final class DispatchingFunction3 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object target;

    public DispatchingFunction3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                // The Integer in p3 is passed on unchanged.
                return ImagesSelectorComponent.rowContent((ImagesSelectorComponent) target, (RowScope) p1, (Composer) p2, (Integer) p3);
            default:
                // Every kind other than 0 ends up here. A target that is not a Function1 throws
                // ClassCastException.
                return kotlinx.coroutines.g.a((kotlin.jvm.functions.Function1) target, (Throwable) p1, p2, (kotlin.coroutines.CoroutineContext) p3);
        }
    }
}
