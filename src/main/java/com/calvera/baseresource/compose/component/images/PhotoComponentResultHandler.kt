package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.Component
import com.calvera.conference.component.result.photos.ConfResultYcManagerComponent

/**
 * Kind 0 reports an ApiResponse error on a MultiPhotoSelectorComponent; any other kind appends
 * images to a ConfResultYcManagerComponent.
 */
class PhotoComponentResultHandler(
    private val component: Component,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val selector = component as MultiPhotoSelectorComponent
                val it = p1 as ApiResponse
                selector.onError(it.message)
                selector.onDismiss()
            }

            else -> {
                val manager = component as ConfResultYcManagerComponent
                val it = p1 as List<Image>
                // Appended without de-duplication; an empty list changes nothing.
                manager.images.addAll(it)
            }
        }
    }
}
