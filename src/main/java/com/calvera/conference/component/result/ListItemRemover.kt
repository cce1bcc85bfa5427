/*
 * Whatever kind is, removes the image at the given index from a ConsultEditComponent's images and
 * prints the size of currentImages.
 */
package com.calvera.conference.component.result

import com.calvera.question.compose.ConsultEditComponent

class ListItemRemover(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(index: Any?) = when (kind) {
        else -> {
            target as ConsultEditComponent
            index as Int
            // index points into currentImages, and images becomes currentImages without that item.
            target.images.value = target.currentImages.toMutableList()
                .apply { removeAt(index) }
            // The println result, Unit, is what invoke returns.
            println("imageList---> ${target.currentImages.size}")
        }
    }
}
