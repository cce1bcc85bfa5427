package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.Component
import com.calvera.conference.component.result.photos.ConfResultYcManagerComponent
import com.calvera.membership.compose.committee.apply.recommend.RecommendTableImagesComponent

/**
 * Kind selects both the component type and the payload type; a mismatched pair fails with
 * ClassCastException at the first cast.
 */
class ComponentResultHandler(
    private val component: Component,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val selector = component as SinglePhotoSelectorComponent
                val it = p1 as ApiResponse
                // Kind 0 reports the response message through onError, then dismisses the
                // selector.
                selector.onError(it.message)
                selector.onDismiss()
            }

            1 -> {
                val manager = component as ConfResultYcManagerComponent
                val it = p1 as String
                manager.title.value = it
            }

            else -> {
                val recommend = component as RecommendTableImagesComponent
                val it = p1 as List<Image>
                // Appends, so existing images stay and duplicates are not filtered.
                recommend.images.addAll(it)
            }
        }
    }
}
