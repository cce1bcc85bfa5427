/*
 * Shades everything outside a crop window centred on the canvas with 60% black and outlines that
 * window in white. The window's width and height arrive packed as two float bit patterns in
 * cropRectSize. parameters.cropShape chooses between a circle and a rectangle. The class serves as
 * a DrawScope lambda, so invoke runs on every draw pass with that pass's canvas size.
 */
package com.calvera.baseresource.compose.component.images

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.calvera.baseresource.compose.component.images.PhotoCropComponent.CropShape
import kotlin.math.min

class CropOverlayDrawer(
    component: PhotoCropComponent,
    val parameters: PhotoCropComponent.CropParameters,
    val cropRectSize: Long
) : (DrawScope) -> Unit {
    /**
     * Both branches centre the window on the DrawScope's current size, so the overlay follows
     * layout changes without keeping any state of its own.
     */
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        when (parameters.cropShape) {
            // The circle fits inside the packed rectangle: a 300 by 200 crop gives a radius of
            // 100.
            CropShape.CIRCLE -> {
                // cropRectSize packs width (high 32 bits) and height (low 32 bits) as float bits
                val radius = min(
                    Float.fromBits((cropRectSize shr 32).toInt()),
                    Float.fromBits((cropRectSize and 0xffffffffL).toInt())
                ) / 2f
                val center = Offset(size.width / 2f, size.height / 2f)

                Path().apply {
                    // The receiver starts as the whole canvas, and subtracting the oval with
                    // Difference leaves the shade with a clear hole where the image shows through.
                    addRect(Rect(Offset.Zero, size))
                    val circleRect = Rect(
                        left = center.x - radius,
                        top = center.y - radius,
                        right = center.x + radius,
                        bottom = center.y + radius
                    )
                    val circlePath = Path().apply {
                        addOval(circleRect)
                    }
                    val combinedPath = Path.combine(
                        PathOperation.Difference,
                        this,
                        circlePath
                    )
                    drawPath(
                        path = combinedPath,
                        color = Color.Black.copy(alpha = 0.6f)
                    )
                }

                // The outline is drawn after the shade so it sits on top, and its stroke is
                // centred on the circle's edge.
                drawCircle(
                    color = Color.White,
                    radius = radius,
                    center = center,
                    style = Stroke(width = 2f.dp.toPx())
                )
            }

            CropShape.PHOTO -> {
                val rectWidth = Float.fromBits((cropRectSize shr 32).toInt())
                val rectHeight = Float.fromBits((cropRectSize and 0xffffffffL).toInt())
                val left = size.width / 2f - rectWidth / 2f
                val top = size.height / 2f - rectHeight / 2f
                val right = size.width / 2f + rectWidth / 2f
                val bottom = size.height / 2f + rectHeight / 2f

                // The four bands do the shading without a path. Top and bottom span the full
                // width, while the side bands cover only rectHeight between them, so no area is
                // painted twice and the alpha never stacks. For a 1000 by 800 canvas and a 600 by
                // 400 crop, left and top are 200, right is 800 and bottom is 600.
                drawRect(
                    color = Color.Black.copy(alpha = 0.6f),
                    topLeft = Offset.Zero,
                    size = Size(size.width, top)
                )
                drawRect(
                    color = Color.Black.copy(alpha = 0.6f),
                    topLeft = Offset(0f, bottom),
                    size = Size(size.width, size.height - bottom)
                )
                drawRect(
                    color = Color.Black.copy(alpha = 0.6f),
                    topLeft = Offset(0f, top),
                    size = Size(left, rectHeight)
                )
                drawRect(
                    color = Color.Black.copy(alpha = 0.6f),
                    topLeft = Offset(right, top),
                    size = Size(size.width - right, rectHeight)
                )

                val strokeWidth = 1.dp.toPx()
                // A stroke of twice strokeWidth, centred on a rectangle grown by strokeWidth on
                // each side, puts its inner edge exactly on the crop edge, so the outline never
                // covers the cropped area.
                drawRect(
                    color = Color.White,
                    size = Size(rectWidth + strokeWidth * 2, rectHeight + strokeWidth * 2),
                    topLeft = Offset(left - strokeWidth, top - strokeWidth),
                    style = Stroke(strokeWidth * 2)
                )
            }
        }
    }
}
