package com.calvera.conference.component.result

import com.calvera.question.compose.ConsultEditComponent

class ListItemRemover(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        else -> {
            target as ConsultEditComponent
            p1 as Int
            // p1 indexes images2, and images becomes images2 without that item.
            target.images.value = target.images2.toMutableList()
                .apply { removeAt(p1) }
            println("imageList---> ${target.images2.size}")
        }
    }
}
