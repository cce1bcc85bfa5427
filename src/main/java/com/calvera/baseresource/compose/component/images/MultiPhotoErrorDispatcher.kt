/*
 * An untyped one-argument function whose cases are chosen by kind. MultiPhotoSelectorComponent
 * passes kind 0 as MultiImageUploadDialog's onError. Kind 1 forwards an Image to a typed callback.
 * captured and p1 must match the kind, or the casts throw.
 */
package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image

class MultiPhotoErrorDispatcher(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val component = captured as MultiPhotoSelectorComponent
                val it = p1 as ApiResponse<*>
                // Kind 0 reports the response message, then dismisses.
                component.onError(it.message)
                // The value of onDismiss becomes the result of invoke.
                component.onDismiss()
            }

            1 -> {
                val wrapped = captured as (Image) -> Unit
                val it = p1 as Image
                wrapped(it)
            }

            else -> Unit
        }
    }
}
