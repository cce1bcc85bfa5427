/*
 * Dispatches on kind: kind 0 removes the picture at index p1 from a ConfResultManagerComponent,
 * kind 1 increments a record list's refreshKey when an activity result is RESULT_OK, and other
 * kinds return target as a KSerializer.
 */
package com.calvera.conference.component.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.calvera.membership.compose.committee.apply.records.CommitteeApplyRecordListComponent
import kotlinx.serialization.KSerializer

class ResultHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when(kind) {
        0 -> {
            target as ConfResultManagerComponent
            p1 as Int

            target.pictures.value = target.pictures.value.toMutableList().apply { removeAt(p1) }
            Unit
        }
        1 -> {
            val vm = (target as CommitteeApplyRecordListComponent).refreshKey
            val res = p1 as ActivityResult
            if(res.resultCode == Activity.RESULT_OK) {
                // For example, 3 becomes 4, and a cancelled result leaves the key unchanged.
                vm.value = (vm.value + 1)
            }
            Unit
        }
        // Contextual serializer provider: ignores the type arguments and returns the serializer.
        else -> target as KSerializer<*>
    }
}
