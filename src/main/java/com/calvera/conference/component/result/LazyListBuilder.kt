/*
 * Dispatches on kind: kind 0 removes the speaker at index p1 from a ConfResultManagerComponent,
 * and any other kind adds one lazy-list item per audit record.
 */
package com.calvera.conference.component.result

import androidx.compose.foundation.lazy.LazyListScope
import com.calvera.baseresource.compose.Component
import com.calvera.membership.compose.committee.apply.audit.CommitteeApplyAuditRecordComponent

class LazyListBuilder(
    val target: Component,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when(kind) {
        0 -> {
            target as ConfResultManagerComponent
            p1 as Int


            // Removes from a copy so a new list is assigned, and an out-of-range index throws.
            target.speakers.value = target.speakers.value.toMutableList().apply { removeAt(p1) }
            Unit
        }
        else -> {
            target as CommitteeApplyAuditRecordComponent
            p1 as LazyListScope
            p1.items(target.records.size) {
                CommitteeApplyAuditRecordComponent.recordItem(target, this, it)
            }
        }
    }
}
