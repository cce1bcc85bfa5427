/*
 * Toggles the image list's visibility and loads the images first when the list is empty. It reads
 * imagesState and flips visibleState on every call.
 */
package com.calvera.baseresource.compose.component.images;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.calvera.baselibrary.tools.bitmap.BitmapFiles;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadImagesAction implements Function0 {
    public final ImagesSelectorComponent component;
    public final Context context;

    public LoadImagesAction(ImagesSelectorComponent imagesSelectorComponent, Context context) {
        this.component = imagesSelectorComponent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ImagesSelectorComponent component = this.component;
        State state = component.imagesState;
        MutableState mutableState = component.visibleState;
        // Images are loaded lazily the first time the list is opened
        if (((List) state.getValue()).isEmpty()) {
            // Loading runs synchronously through BitmapFiles.loadImages, before visibility is
            // flipped.
            ArrayList images = BitmapFiles.loadImages(this.context);
            component.imagesState.setValue(images);
        }
        // The toggle runs whether or not images were loaded. An empty result leaves the list
        // empty, so the next call loads again.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
