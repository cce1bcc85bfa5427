package com.calvera.baseresource.compose.component.images;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called with the images permission granted. Starts the component's image load in scope on the IO
 * dispatcher, and returns without waiting for it.
 */
public final class ImagesGrantedAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ImagesSelectorComponent component;
    public final Context context;

    public ImagesGrantedAction(kotlinx.coroutines.CoroutineScope scope, ImagesSelectorComponent imagesSelectorComponent, Context context) {
        this.scope = scope;
        this.component = imagesSelectorComponent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.component.load(this.scope, this.context);
        return Unit.INSTANCE;
    }
}
