/*
 * Adapts a typed (Image) -> Unit callback to an untyped (Any?) -> Any, so it can go where only an
 * untyped function fits. Kind 0 casts and forwards, and any other kind ignores p1.
 */
package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.model.base.entity.Image

/**
 * One function object serving two callbacks chosen by kind; captured and p1 must match that kind
 * or the casts throw ClassCastException.
 */
class ImageCallbackForwarder(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = captured as (Image) -> Unit
                val image = p1 as Image
                receiver(image)
                Unit
            }

            else -> Unit
        }
    }
}
