package com.calvera.baseresource.compose.component.images;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Called with the images permission granted. Passes scope and a new onGranted block for this
 * component and context to f.c, and returns without waiting for that block.
 */
public final class ImagesGrantedAction implements Function0 {
    public final kotlinx.coroutines.w_2 scope;
    public final ImagesSelectorComponent component;
    public final Context context;

    public ImagesGrantedAction(kotlinx.coroutines.w_2 scope, ImagesSelectorComponent imagesSelectorComponent, Context context) {
        this.scope = scope;
        this.component = imagesSelectorComponent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.scheduling.b_2 scheduler = kotlinx.coroutines.i0.a;
        kotlinx.coroutines.scheduling.a_2 dispatcher = kotlinx.coroutines.scheduling.a_2.a;
        kotlinx.coroutines.f.c(this.scope, dispatcher, null, new ImagesSelectorComponent$Render$onGranted$1$1$1(this.component, this.context, (Continuation) null), 2);
        return Unit.INSTANCE;
    }
}
