/*
 * Adapts an ActivityResultCallback to SinglePhotoScope.SinglePhotoUploadScope.onActivityResult.
 * target must be the caller's Function2 and result an ActivityResult, or the casts throw.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.activity.result.ActivityResultCallback;

/**
 * The single photo upload result, handed to the Function2 target.
 */
public final class SinglePhotoResultCallback implements ActivityResultCallback {
    public final Object target;

    public SinglePhotoResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        SinglePhotoScope.SinglePhotoUploadScope.onActivityResult((kotlin.jvm.functions.Function2) target, (androidx.activity.result.ActivityResult) result);
    }

}
