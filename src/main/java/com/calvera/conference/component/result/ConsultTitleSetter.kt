/*
 * A function object that writes a value into the title of a ConsultEditComponent; whatever kind
 * holds, the same branch runs.
 */
package com.calvera.conference.component.result

import com.calvera.baseresource.compose.Component
import com.calvera.question.compose.ConsultEditComponent

/**
 * Sets the consult title from a String.
 */
class ConsultTitleSetter(
    val target: Component,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(title: Any?) = when (kind) {
        else -> {
            // These are Kotlin casts: a target of another type, or a title that is not a String,
            // throws. After them, both values are smart-cast.
            target as ConsultEditComponent
            title as String
            target.title.value = title
            Unit
        }
    }
}
