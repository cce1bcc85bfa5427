/*
 * Handles the Boolean outcome of a photo capture. On success with a stored Uri, it copies the Uri
 * string into pathState and then takes exactly one route: crop, upload, or an immediate result. A
 * failed capture or a missing Uri only dismisses the component.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import router.Router

class CameraResultHandler(
    private val component: SinglePhotoSelectorComponent,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val onConfirm: (Boolean) -> Unit,
    private val uriState: State<Uri?>,
    private val pathState: MutableState<String?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val success = p1 as Boolean
        if (success) {
            if (uriState.value != null) {
                pathState.value = uriState.value.toString()
                // Crop takes precedence over needUpload. The crop screen gets the path and the
                // component's crop size, and nothing else happens here.
                if (component.cropPhoto) {
                    val imageUri = pathState.value
                    launcher.launch(
                        Router.build(PhotoCropComponent::class.java)
                            .apply {
                                extras.putString("image_uri", imageUri)
                                extras.putInt("crop_width", component.cropWidth)
                                extras.putInt("crop_height", component.cropHeight)
                            }
                            .createIntent(context)
                    )
                } else if (component.needUpload) {
                    // Upload is left to onConfirm(true), and the component is not dismissed on
                    // this route.
                    onConfirm(true)
                } else {
                    // With neither crop nor upload, the path goes back under the "data" key and
                    // the component closes.
                    val result = Intent().apply {
                        putExtra("data", pathState.value)
                    }
                    component.onResult(true, result)
                    component.onDismiss()
                }
            } else {
                component.onDismiss()
            }
        } else {
            component.onDismiss()
        }
    }
}
