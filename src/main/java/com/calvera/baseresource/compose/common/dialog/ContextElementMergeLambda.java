package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Kind 0 renders shared content. Other kinds act as a fold step over a coroutine context.
 */
public final class ContextElementMergeLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public ContextElementMergeLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$ImageUploadDialogKt.a((Composer) p1, (Integer) p2);
            default:
                ThreadContextElement threadContextElement = (ThreadContextElement) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // keep the first thread context element found
                if (threadContextElement == null) {
                    if (element instanceof ThreadContextElement) {
                        threadContextElement = (ThreadContextElement) element;
                    } else {
                        // Returns null when neither the accumulator nor the element is a
                        // ThreadContextElement. The fold then keeps looking at later elements.
                        threadContextElement = null;
                    }
                }
                return threadContextElement;
        }
    }
}
