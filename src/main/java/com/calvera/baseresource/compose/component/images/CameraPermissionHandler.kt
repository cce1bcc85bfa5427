/*
 * Reacts to a camera permission result, passed as a Boolean: on grant it creates an image Uri,
 * stores it in uriState and launches the capture launcher with it; on denial it reports an error
 * and dismisses the component.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.calvera.baselibrary.data.UriFactory

class CameraPermissionHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val uriState: MutableState<Uri?>,
    private val component: SinglePhotoSelectorComponent,
    private val onConfirm: (Boolean) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            // The Uri is stored before launching, so anything reading uriState after the capture
            // finds the target Uri.
            uriState.value = UriFactory.createImageUri(context)
            launcher.launch(uriState.value!!)
            onConfirm(false)
        } else {
            component.onError("需要相机权限才能使用拍照功能")
            component.onDismiss()
        }
    }
}
