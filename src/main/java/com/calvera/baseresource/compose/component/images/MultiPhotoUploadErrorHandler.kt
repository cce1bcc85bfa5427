/*
 * Passed as UploadImageDialog's onError on the one-photo path of MultiPhotoSelectorComponent. Any
 * kind other than 0 does nothing with p1.
 */
package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baseresource.compose.Component

/**
 * Kind 0 reports an ApiResponse error on a MultiPhotoSelectorComponent.
 */
class MultiPhotoUploadErrorHandler(
    private val component: Component,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val selector = component as MultiPhotoSelectorComponent
                val it = p1 as ApiResponse<*>
                selector.onError(it.message)
                selector.onDismiss()
            }

        }
    }
}
