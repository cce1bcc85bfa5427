/*
 * The upload success callback for both dialogs in MultiPhotoSelectorComponent. Kind 0 returns the
 * images with a true result and closes the selector. MultiPhotoUploadScope.onActivityResult reads
 * the same "data" extra back as a list of Image.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Intent
import com.calvera.baselibrary.model.base.entity.Image

/**
 * Actions shared by kind; captured and p1 must match the kind. Kind 0 returns the uploaded images.
 */
class UploadedImagesResultAction(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val component = captured as MultiPhotoSelectorComponent
                // p1 must be a List of Image. The cast is unchecked, so a list of another type
                // fails only when an element is used.
                val it = p1 as List<Image>
                // Copied into an ArrayList so it can be stored as a Serializable extra under
                // "data".
                val images = ArrayList(it)
                val result = Intent().apply {
                    putExtra("data", images)
                }
                // The result is set before onDismiss, so it is in place when the selector closes.
                component.onResult(true, result)
                component.onDismiss()
            }

            else -> Unit
        }
    }
}
