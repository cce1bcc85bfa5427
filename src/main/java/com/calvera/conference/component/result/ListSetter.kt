package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

/**
 * Kind 0 replaces pictures with p1; any other kind sets the consult title from a String.
 */
class ListSetter(
    val target: Component,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            target as ConfResultManagerComponent
            p1 as List<Nothing>
            target.pictures.value = p1
            Unit
        }
        else -> {
            target as ConsultEditComponent
            p1 as String
            target.title.value = p1
            Unit
        }
    }
}
