package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Kind 0 renders shared content. Other kinds fold over a coroutine context, recording each
 * ThreadContextElement in the given state.
 */
public final class ThreadContextUpdateLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public ThreadContextUpdateLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$ImageUploadDialogKt.b((Composer) p1, (Integer) p2);
            default:
                kotlinx.coroutines.internal.c0_2 state = (kotlinx.coroutines.internal.c0_2) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // store the previous value and the element so the context can be restored later
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadContextElement = (ThreadContextElement) element;
                    Object value = threadContextElement.updateThreadContext(state.a);
                    Object[] values = state.b;
                    // The slot index is read once, so the value and its element land at the same
                    // index and stay paired. The index then advances by one.
                    int index = state.d;
                    // Both arrays need a free slot at d, otherwise ArrayIndexOutOfBoundsException
                    // is thrown.
                    values[index] = value;
                    ThreadContextElement<Object>[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = threadContextElement;
                }
                return state;
        }
    }
}
