/*
 * Adapts a List<Image> callback to take a single Image: for kind 0 it passes listOf(p1) to the
 * callback, and any other kind does nothing and returns Unit.
 */
package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.model.base.entity.Image

class ImageListCallbackWrapper(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val wrapped = captured as (List<Image>) -> Unit
                val it = p1 as Image
                wrapped(listOf(it))
            }

            else -> Unit
        }
    }
}
