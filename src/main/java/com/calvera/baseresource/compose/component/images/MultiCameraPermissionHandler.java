/*
 * Handles the camera permission result in the multi photo selector. Render builds it with the
 * TakePicture launcher, the setUseType setter as permissionCallback, and the photoUri state that
 * MultiCameraResultHandler also reads. When permission is granted, it opens the camera on a fresh
 * image uri and hides the type dialog.
 */
package com.calvera.baseresource.compose.component.images;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.calvera.baselibrary.data.UriFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the camera permission result for the multi photo selector.
 */
public final class MultiCameraPermissionHandler implements Function1 {
    public final Context context;
    public final ManagedActivityResultLauncher cameraLauncher;
    public final Function1 permissionCallback;
    public final MultiPhotoSelectorComponent component;
    /**
     * Written here and read by MultiCameraResultHandler after the camera returns. Both receive the
     * same remembered state.
     */
    public final MutableState photoUriState;

    public MultiCameraPermissionHandler(Context context, ManagedActivityResultLauncher cameraLauncher, Function1 permissionCallback, MultiPhotoSelectorComponent component, MutableState photoUriState) {
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.permissionCallback = permissionCallback;
        this.component = component;
        this.photoUriState = photoUriState;
    }

    @Override
    public final Object invoke(Object granted) {
        // granted must be a non-null Boolean for the unboxing to succeed.
        if (((Boolean) granted).booleanValue()) {
            // The camera writes the photo to this uri from UriFactory.
            Uri uri = UriFactory.createImageUri(this.context);
            // The new uri is stored before launching, so the camera result handler can read where
            // the photo was written.
            this.photoUriState.setValue(uri);
            this.cameraLauncher.launch(uri);
            // False is reported to the permission callback only after the camera has been
            // launched.
            this.permissionCallback.invoke(Boolean.FALSE);
        } else {
            // On denial the user sees a message and the selector closes.
            this.component.showMessage.invoke("请先授权相机调用权限");
            this.component.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
