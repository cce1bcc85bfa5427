package com.calvera.baseresource.compose.component.images;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Crop button action. It does nothing until the image is ready; otherwise it marks cropping and
 * starts the crop block with every captured value.
 */
public final class CropStartAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState imageReadyState;
    public final MutableState croppingState;
    public final PhotoCropComponent component;
    public final Context context;
    public final View view;
    public final PhotoCropComponent.CropParameters cropParameters;
    public final long packedSize;
    public final Function1 resultCallback;
    public final MutableState imageState;
    public final MutableState transformState;

    public CropStartAction(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, MutableState mutableState2, PhotoCropComponent photoCropComponent, Context context, View view, PhotoCropComponent.CropParameters cropParameters, long j, Function1 function1, MutableState mutableState3, MutableState mutableState4) {
        this.scope = scope;
        this.imageReadyState = mutableState;
        this.croppingState = mutableState2;
        this.component = photoCropComponent;
        this.context = context;
        this.view = view;
        this.cropParameters = cropParameters;
        this.packedSize = j;
        this.resultCallback = function1;
        this.imageState = mutableState3;
        this.transformState = mutableState4;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MutableState mutableState = this.imageReadyState;
        MutableState mutableState2 = this.croppingState;
        PhotoCropComponent photoCropComponent = this.component;
        Context context = this.context;
        View view = this.view;
        PhotoCropComponent.CropParameters cropParameters = this.cropParameters;
        long j = this.packedSize;
        Function1 function1 = this.resultCallback;
        MutableState mutableState3 = this.imageState;
        MutableState mutableState4 = this.transformState;
        // A press before the image is ready is dropped silently, with no message and no state
        // change.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Cropping is marked before the block is started, so the state already reads cropping
            // while the block runs. croppingState is also handed to the block.
            mutableState2.setValue(true);
            // The block receives the component, context, view, crop parameters, packed size,
            // result callback, image and transform states, so all of them must be captured when
            // this action is created.
            photoCropComponent.crop(scope, context, view, cropParameters, j, function1, mutableState3, mutableState4, mutableState2);
        }
        return Unit.INSTANCE;
    }
}
