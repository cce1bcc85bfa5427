/*
 * Handles the TakePicture result in the multi photo selector. It reads the uri that
 * MultiCameraPermissionHandler stored before the launch. Without upload, it returns that uri and
 * closes. With upload, it writes a one-entry paths list and turns on the upload dialog, so Render
 * shows the single-image UploadImageDialog.
 */
package com.calvera.baseresource.compose.component.images;

import android.content.Intent;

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
    /**
     * Must hold the uri given to the camera. In Render it is the same state
     * MultiCameraPermissionHandler writes.
     */
    public final MutableState photoUriState;
    /**
     * Shared with Render. A one-entry list makes Render pick UploadImageDialog over
     * MultiImageUploadDialog.
     */
    public final MutableState pathsState;

    public MultiCameraResultHandler(MultiPhotoSelectorComponent component, Function1 uploadCallback, MutableState photoUriState, MutableState pathsState) {
        this.component = component;
        this.uploadCallback = uploadCallback;
        this.photoUriState = photoUriState;
        this.pathsState = pathsState;
    }

    @Override
    public final Object invoke(Object success) {
        // success must be a non-null Boolean. False, such as a cancelled capture, only dismisses.
        if (((Boolean) success).booleanValue()) {
            // A success with no stored uri is treated like a cancel.
            if (this.photoUriState.getValue() != null) {
                // With upload, the photo uri becomes the only entry in the paths state and the
                // upload callback receives true; the selector is not dismissed here.
                if (this.component.needUpload) {
                    this.pathsState.setValue(CollectionsKt.listOf(String.valueOf(this.photoUriState.getValue())));
                    // In Render this is setShowUploadDialog. True, together with the now non-null
                    // paths, shows the upload dialog.
                    this.uploadCallback.invoke(Boolean.TRUE);
                } else {
                    // Without upload, the uri string goes back at once under "data" and the
                    // selector closes.
                    this.component.onResult.invoke(Boolean.TRUE, new Intent().putExtra("data", CollectionsKt.arrayListOf(new String[]{String.valueOf(this.photoUriState.getValue())})));
                    this.component.onDismiss.invoke();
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
