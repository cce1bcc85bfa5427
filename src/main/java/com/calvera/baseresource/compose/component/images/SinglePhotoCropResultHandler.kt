/*
 * Handles the image selector's activity result for one photo and reads the chosen path from the
 * "data" extra. With crop enabled, the path goes to the crop screen. Otherwise it is saved in
 * resultState, then either handed on through onConfirm(true) for upload or returned at once with
 * the component dismissed. A cancelled result or missing data only dismisses.
 */
package com.calvera.baseresource.compose.component.images

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import router.Router

class SinglePhotoCropResultHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val resultState: MutableState<String?>,
    private val component: SinglePhotoSelectorComponent,
    private val onConfirm: (Boolean) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as ActivityResult
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK && result.data != null) {
            // Crop wins over needUpload. resultState is left untouched here, and whatever the crop
            // screen returns goes to launcher's own callback.
            if (component.cropPhoto) {
                val cropImageUri = result.data!!.getStringExtra("data")
                launcher.launch(Router.build(PhotoCropComponent::class.java).apply {
                    extras.putString("image_uri", cropImageUri)
                    extras.putInt("crop_width", component.cropWidth)
                    extras.putInt("crop_height", component.cropHeight)
                }.createIntent(context))
            } else if (component.needUpload) {
                resultState.value = result.data!!.getStringExtra("data")
                onConfirm(true)
            } else {
                // The path is stored before the reply is built, so the state matches the value
                // returned.
                resultState.value = result.data!!.getStringExtra("data")
                val result = Intent().apply {
                    putExtra("data", resultState.value)
                }
                component.onResult(true, result)
                component.onDismiss()
            }
        } else {
            component.onDismiss()
        }
    }
}
