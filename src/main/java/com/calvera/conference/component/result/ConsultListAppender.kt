package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

class ConsultListAppender(
    val target: Component,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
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
