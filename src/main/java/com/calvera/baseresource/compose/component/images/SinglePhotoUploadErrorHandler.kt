/*
 * The upload error callback for SinglePhotoSelectorComponent. Kind 0 takes an ApiResponse, and any
 * other kind ignores p1 and does nothing.
 */
package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baseresource.compose.Component

/**
 * Kind selects both the component type and the payload type; a mismatched pair fails with
 * ClassCastException at the first cast.
 */
class SinglePhotoUploadErrorHandler(
    private val component: Component,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Used as a statement, so kinds other than 0 fall through without a branch.
        when (kind) {
            0 -> {
                val selector = component as SinglePhotoSelectorComponent
                val it = p1 as ApiResponse<*>
                // Kind 0 reports the response message through onError, then dismisses the
                // selector.
                selector.onError(it.message)
                selector.onDismiss()
            }

        }
    }
}
