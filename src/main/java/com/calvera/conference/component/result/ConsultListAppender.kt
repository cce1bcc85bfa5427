package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

class ConsultListAppender(
    val target: Component,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(added: Any?) = when (kind) {
        else -> {
            target as ConsultEditComponent
            added as List<Nothing>
            // Starts from currentImages, not images.value, so images ends up as currentImages plus added.
            target.images.value = target.currentImages.toMutableList()
                .apply { addAll(added) }
            Unit
        }
    }
}
