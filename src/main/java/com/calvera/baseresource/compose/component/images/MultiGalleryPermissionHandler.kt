/*
 * Reacts to a gallery permission result for multi-photo selection: on grant it opens the image
 * selector capped at the component's maxCount and calls onConfirm(false); on denial it reports an
 * error and dismisses the component.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import router.Router

class MultiGalleryPermissionHandler(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val component: MultiPhotoSelectorComponent,
    private val context: Context,
    private val onConfirm: (Boolean) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val granted = p1 as Boolean
        if (granted) {
            launcher.launch(
                Router.build(ImagesSelectorComponent::class.java)
                    .apply {
                        // single_image is not set here, so only max_count limits how many images
                        // can be picked.
                        extras.putInt("max_count", component.maxCount)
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
