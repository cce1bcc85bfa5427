/*
 * Starts a photo crop on tap, but only once the image is ready. It then marks croppingState true
 * and passes the scope, context, view, crop parameters, size, result callback and the offset and
 * zoom states to the component's crop method. All inputs are captured at construction. The states
 * themselves are read and written on each call, so crop sees their latest values.
 */
package com.calvera.baseresource.compose.component.images;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CropStartAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState imageReadyState;
    public final MutableState croppingState;
    public final PhotoCropComponent component;
    public final Context context;
    public final View view;
    public final PhotoCropComponent.CropParameters cropParameters;
    /**
     * cropSize is passed to crop unchanged; this class does not read it.
     */
    public final long cropSize;
    public final Function1 resultCallback;
    public final MutableState offsetState;
    public final MutableState zoomState;

    public CropStartAction(kotlinx.coroutines.CoroutineScope scope, MutableState imageReadyState, MutableState croppingState, PhotoCropComponent component, Context context, View view, PhotoCropComponent.CropParameters cropParameters, long cropSize, Function1 resultCallback, MutableState offsetState, MutableState zoomState) {
        this.scope = scope;
        this.imageReadyState = imageReadyState;
        this.croppingState = croppingState;
        this.component = component;
        this.context = context;
        this.view = view;
        this.cropParameters = cropParameters;
        this.cropSize = cropSize;
        this.resultCallback = resultCallback;
        this.offsetState = offsetState;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke() {
        // If no image is ready the tap does nothing: croppingState stays as it was and crop is not
        // called.
        if (((Boolean) this.imageReadyState.getValue()).booleanValue()) {
            // croppingState is set before crop is called and is also passed to it, so crop
            // receives a state already marked as cropping.
            this.croppingState.setValue(true);
            // The block receives the component, context, view, crop parameters, crop size,
            // result callback, offset and zoom states, so all of them must be captured when
            // this action is created.
            this.component.crop(this.scope, this.context, this.view, this.cropParameters, this.cropSize, this.resultCallback, this.offsetState, this.zoomState, this.croppingState);
        }
        return Unit.INSTANCE;
    }
}
