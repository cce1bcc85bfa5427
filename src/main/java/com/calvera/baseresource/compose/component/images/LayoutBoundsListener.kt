package com.calvera.baseresource.compose.component.images

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Reports this node's layout size and window offset into the given states on every layout pass.
 */
class LayoutBoundsListener(
    val view: View,
    val sizeState: MutableState<IntSize>,
    val offsetState: MutableState<IntOffset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rootOffset = coordinates.positionInRoot()
        // Offset is the host view's window location plus the node's position in that view, truncated
        // to whole pixels.
        offsetState.value = IntOffset(
            location[0] + rootOffset.x.toInt(),
            location[1] + rootOffset.y.toInt()
        )
    }
}
