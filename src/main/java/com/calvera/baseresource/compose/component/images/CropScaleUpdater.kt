/*
 * Follows the Coil painter's load state for the cropper: Loading and Error set loadingState, and
 * Success records the image's intrinsic size. On the first Success only, guarded by
 * initializedState, it derives a starting zoom from the image size, the view bounds in boundsState
 * and the packed crop size, then resets the pan offset. If the bounds have not been measured by
 * then, the zoom falls back to 1.
 */
package com.calvera.baseresource.compose.component.images

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImagePainter

class CropScaleUpdater(
    component: PhotoCropComponent,
    val cropSize: Long,
    val loadingState: MutableState<Boolean>,
    val imageSizeState: MutableState<Size>,
    val initializedState: MutableState<Boolean>,
    val boundsState: MutableState<IntSize>,
    val zoomState: MutableFloatState,
    val offsetState: MutableState<Offset>
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state: AsyncImagePainter.State) {
        when (state) {
            is AsyncImagePainter.State.Loading -> loadingState.value = true
            is AsyncImagePainter.State.Error -> loadingState.value = false
            is AsyncImagePainter.State.Success -> {
                loadingState.value = false
                imageSizeState.value = state.painter.intrinsicSize
                if (!initializedState.value) {
                    val imageSize = imageSizeState.value
                    val bounds = boundsState.value
                    // A zero dimension on either side would break the ratios below, so the zoom
                    // stays at 1.
                    val scale = if (imageSize.width != 0f && imageSize.height != 0f && bounds.width != 0 && bounds.height != 0) {
                        val viewWidth = bounds.width.toFloat()
                        val viewHeight = bounds.height.toFloat()
                        val imageRatio = imageSize.width / imageSize.height
                        val viewRatio = viewWidth / viewHeight
                        val fitWidth: Float
                        val fitHeight: Float
                        // Fits the image inside the view while keeping its ratio: a 2000 by 1000
                        // image in a 1000 by 1000 view has ratio 2 against 1, so it fits at 1000
                        // by 500.
                        if (imageRatio > viewRatio) {
                            fitWidth = viewWidth
                            fitHeight = viewWidth / imageRatio
                        } else {
                            fitHeight = viewHeight
                            fitWidth = viewHeight * imageRatio
                        }
                        // cropSize packs width (high 32 bits) and height (low 32 bits) as float bits
                        val cropWidth = Float.fromBits((cropSize shr 32).toInt())
                        val cropHeight = Float.fromBits((cropSize and 0xffffffffL).toInt())
                        val scaleX = cropWidth / fitWidth
                        val scaleY = cropHeight / fitHeight
                        // The larger ratio ensures both crop sides are covered, with 20% to spare:
                        // a 600 by 400 crop over that 1000 by 500 fit gives 0.6 and 0.8, so the
                        // zoom is 0.96.
                        maxOf(scaleX, scaleY) * 1.2f
                    } else 1f
                    zoomState.floatValue = scale
                    offsetState.value = Offset.Zero
                    initializedState.value = true
                }
            }
            else -> Unit
        }
    }
}
