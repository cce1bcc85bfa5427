package com.calvera.conference.component.result

import com.calvera.question.compose.ConsultEditComponent
import com.squareup.kotlinpoet.CodeWriter
import com.squareup.kotlinpoet.FileSpec

class ListItemRemover(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            target as ConfResultEditComponent
            p1 as Int
            // p1 must be a valid index into images.value, or removeAt throws.
            target.images.value = target.images.value.toMutableList()
                .apply { removeAt(p1) }
            Unit
        }
        1 -> {
            target as ConsultEditComponent
            p1 as Int
            // p1 indexes images2, and images becomes images2 without that item.
            target.images.value = target.images2.toMutableList()
                .apply { removeAt(p1) }
            println("imageList---> ${target.images2.size}")
        }
        else -> (target as FileSpec).emit(p1 as CodeWriter, true)
    }
}
