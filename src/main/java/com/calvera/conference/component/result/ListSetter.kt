package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

/**
 * Kind 0 replaces pictures with p1; any other kind sets the consult title from a String.
 */
class ListSetter(
    val target: Component,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        else -> {
            target as ConsultEditComponent
            p1 as String
            target.title.value = p1
            Unit
        }
    }
}
