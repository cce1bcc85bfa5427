/*
 * Reacts to a gallery permission result: on grant it opens the image selector for one image and
 * calls onConfirm(false); on denial it reports an error and dismisses the component.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import router.Router

class GalleryPermissionHandler(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
    private val onConfirm: (Boolean) -> Unit,
    private val component: SinglePhotoSelectorComponent
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            launcher.launch(
                Router.build(ImagesSelectorComponent::class.java)
                    .apply {
                        // Both single_image and a max_count of 1 restrict the selector to a single
                        // pick.
                        extras.putBoolean("single_image", true)
                        extras.putInt("max_count", 1)
                    }
                    .createIntent(context)
            )
            onConfirm(false)
        } else {
            component.onError("请先授权相册读取权限")
            component.onDismiss()
        }
    }
}
