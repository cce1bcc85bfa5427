/*
 * Forwards each activity result, cast to ActivityResult, together with the stored target cast to a
 * Kotlin Function2, to MultiPhotoScope.MultiPhotoUploadScope.onActivityResult.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The multi photo upload result, handed to the Function2 target.
 */
public final class MultiPhotoResultCallback implements ActivityResultCallback {
    public final Object target;

    public MultiPhotoResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        MultiPhotoScope.MultiPhotoUploadScope.onActivityResult((kotlin.jvm.functions.Function2) target, (ActivityResult) result);
    }

}
