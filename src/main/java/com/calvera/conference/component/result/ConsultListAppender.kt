package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

class ConsultListAppender(
    val target: Component,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            target as ConfResultEditComponent
            p1 as List<Nothing>
            // Copy then assign, so observers see a new list.
            target.images.value = target.images.value.toMutableList()
                .apply { addAll(p1) }
            Unit
        }

        else -> {
            target as ConsultEditComponent
            p1 as List<Nothing>
            // Starts from images2, not images.value, so images ends up as images2 plus p1.
            target.images.value = target.images2.toMutableList()
                .apply { addAll(p1) }
            Unit
        }
    }
}
