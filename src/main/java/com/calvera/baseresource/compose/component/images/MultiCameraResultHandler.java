package com.calvera.baseresource.compose.component.images;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Handles the camera result for the multi photo selector; a failure or a missing photo uri only
 * dismisses.
 */
public final class MultiCameraResultHandler implements Function1 {
    public final MultiPhotoSelectorComponent component;
    public final Function1 uploadCallback;
    public final MutableState photoUriState;
    public final MutableState pathsState;

    public MultiCameraResultHandler(MultiPhotoSelectorComponent multiPhotoSelectorComponent, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.component = multiPhotoSelectorComponent;
        this.uploadCallback = function1;
        this.photoUriState = mutableState;
        this.pathsState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.pathsState;
        MutableState mutableState2 = this.photoUriState;
        if (((Boolean) obj).booleanValue()) {
            // A success with no stored uri is treated like a cancel.
            if (((Uri) mutableState2.getValue()) != null) {
                MultiPhotoSelectorComponent multiPhotoSelectorComponent = this.component;
                // With upload, the photo uri becomes the only entry in the paths state and the
                // upload callback receives true; the selector is not dismissed here.
                if (multiPhotoSelectorComponent.needUpload) {
                    mutableState.setValue(CollectionsKt.listOf(String.valueOf((Uri) mutableState2.getValue())));
                    this.uploadCallback.invoke(Boolean.TRUE);
                } else {
                    // Without upload, the uri string goes back at once under "data" and the
                    // selector closes.
                    multiPhotoSelectorComponent.onResult.invoke(Boolean.TRUE, new Intent().putExtra("data", CollectionsKt.arrayListOf(new String[]{String.valueOf((Uri) mutableState2.getValue())})));
                    multiPhotoSelectorComponent.onDismiss.invoke();
                }
            } else {
                this.component.onDismiss.invoke();
            }
        } else {
            this.component.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
