/*
 * Dispatches on kind: kind 0 handles an activity result for a ConfResultManagerComponent, and any
 * other kind casts target to a string list and returns a membership test built from p1.
 */
package com.calvera.conference.component.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.calvera.conference.model.entity.ConferencePicture
import json.JsonConverter

class ConferencePictureResult(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            target as ConfResultManagerComponent
            p1 as ActivityResult
            if (p1.resultCode == Activity.RESULT_OK) {
                // A cancelled result, missing intent or missing extra leaves picture unchanged.
                p1.data?.getStringExtra("data")?.let {
                    target.picture.value = JsonConverter.fromJson(ConferencePicture::class.java, it)
                }
            }
            Unit
        }
        else -> {
            p1 as String
            (target as ArrayList<String>).contains(kotlin.text.q_2.R(p1, p1))
        }
    }
}
