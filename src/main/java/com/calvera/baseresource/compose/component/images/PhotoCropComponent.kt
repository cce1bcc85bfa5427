/*
 * Crops an image under a fixed frame. Gestures change zoom and offset, and graphicsLayer draws the
 * image with them. cropSize holds the frame's size, packed into one Long that CropOverlayDrawer
 * and crop both read. CropScaleUpdater and LayoutBoundsListener receive the same remembered
 * states. The crop button runs CropStartAction, which leads to crop. crop maps the frame back to
 * source pixels, writes a JPEG and passes the file uri to Render, which returns it under "data".
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.calvera.baseresource.compose.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.min

/**
 * Crops image_uri: the image pans and zooms under a fixed frame of crop_width:crop_height; the crop
 * button writes the framed part, scaled to crop_width x crop_height, and returns its path.
 */
class PhotoCropComponent : Component() {
    /**
     * loadArguments never sets a shape, so cropShape stays PHOTO.
     */
    enum class CropShape { PHOTO, CIRCLE }

    class CropParameters(
        val imageUri: String?,
        val cropWidth: Int,
        val cropHeight: Int,
        val cropShape: CropShape = CropShape.PHOTO
    )

    /**
     * A null uri at 1024 x 1024 until loadArguments runs.
     */
    var params = CropParameters(null, 1024, 1024)

    override suspend fun loadArguments(context: Context, arguments: Bundle): Boolean {
        /**
         * Missing crop_width or crop_height falls back to 1024.
         */
        params = CropParameters(arguments.getString("image_uri"), arguments.getInt("crop_width", 1024), arguments.getInt("crop_height", 1024))
        return true
    }

    @Composable
    override fun Render() {
        // The cropped file's uri string is delivered first, then the screen closes.
        ImageCropScreen(params) { path ->
            onResult(true, Intent().putExtra("data", path))
            onDismiss()
        }
    }

    @Composable
    fun ImageCropScreen(params: CropParameters, onCropped: (String) -> Unit) {
        val context = LocalContext.current
        val view = LocalView.current
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(true) }
        val imageSize = remember { mutableStateOf(Size.Zero) }
        val initialized = remember { mutableStateOf(false) }
        // bounds and boundsOffset are filled by LayoutBoundsListener from the Box's layout.
        // cropSize is recomputed when bounds changes.
        val bounds = remember { mutableStateOf(IntSize.Zero) }
        val boundsOffset = remember { mutableStateOf(IntOffset.Zero) }
        val zoom = remember { mutableFloatStateOf(1f) }
        val offset = remember { mutableStateOf(Offset.Zero) }
        // Read by the button label. crop sets it back to false once the file is written.
        val cropping = remember { mutableStateOf(false) }
        // The frame: the crop ratio fitted into 80% of the screen, packed as CropOverlayDrawer reads it.
        val cropSize = remember(bounds.value) {
            // For bounds 1000 x 2000 and a 1024:512 crop, the ratio is 2 and the limits are 800
            // and 1600. 800 / 2 = 400 fits, so the frame is 800 x 400.
            val maxWidth = bounds.value.width * 0.8f
            val maxHeight = bounds.value.height * 0.8f
            val ratio = params.cropWidth.toFloat() / params.cropHeight
            // Width-limited when the implied height fits, otherwise height-limited. The float bits
            // are packed with width in the high 32 bits and height in the low, and crop unpacks
            // them with Float.fromBits.
            val (w, h) = if (maxWidth / ratio <= maxHeight) maxWidth to maxWidth / ratio else maxHeight * ratio to maxHeight
            (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
        }
        Box(
            Modifier.fillMaxSize().background(Color.Black)
                .onGloballyPositioned(LayoutBoundsListener(view, bounds, boundsOffset))
                .pointerInput(Unit) {
                    // Each zoom step multiplies, so pinches of 2 and then 1.5 give 3. Pan adds in
                    // pixels. Neither value is limited here.
                    detectTransformGestures { _, pan, gestureZoom, _ ->
                        zoom.floatValue *= gestureZoom
                        offset.value += pan
                    }
                }
        ) {
            AsyncImage(
                model = params.imageUri, contentDescription = null, contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize().graphicsLayer {
                    // graphicsLayer scales about the layer's centre by default, so crop measures
                    // positions from the centre of the image and the view.
                    scaleX = zoom.floatValue
                    scaleY = zoom.floatValue
                    translationX = offset.value.x
                    translationY = offset.value.y
                },
                onState = CropScaleUpdater(this@PhotoCropComponent, cropSize, loading, imageSize, initialized, bounds, zoom, offset)
            )
            Canvas(Modifier.fillMaxSize(), onDraw = CropOverlayDrawer(this@PhotoCropComponent, params, cropSize))
            Row(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(16.dp)) {
                TextButton(onClick = PhotoCropCancelAction(this@PhotoCropComponent) as () -> Unit) { Text("取消", color = Color.White) }
                Box(Modifier.weight(1f))
                // CropStartAction receives the states, the view and the callback that crop needs.
                TextButton(
                    onClick = CropStartAction(
                        scope, initialized, cropping, this@PhotoCropComponent, context, view, params, cropSize, onCropped, offset, zoom
                    ) as () -> Unit
                ) { Text(if (cropping.value) "裁剪中…" else "裁剪", color = Color.White) }
            }
        }
    }

    /** Writes the framed part of the image (shown fitted to [view], zoomed and moved) and hands on its path. */
    fun crop(
        scope: CoroutineScope, context: Context, view: View, params: CropParameters, cropSize: Long,
        onCropped: (String) -> Unit, offsetState: MutableState<Offset>, zoomState: MutableState<Float>,
        croppingState: MutableState<Boolean>
    ) {
        // offset and zoom are read before switching to IO, so the values at the moment of the
        // click are used.
        scope.launch {
            val offset = offsetState.value
            val zoom = zoomState.value
            val path = withContext(Dispatchers.IO) {
                // The whole source is decoded at full size.
                val source = context.contentResolver.openInputStream(Uri.parse(params.imageUri))!!.use { BitmapFactory.decodeStream(it) }
                // The fit scale of the source in the view, times zoom. For a 1080 x 1920 view and
                // a 2160 x 2880 source, min(0.5, 0.667) = 0.5, and zoom 2 gives 1.
                val scale = min(view.width / source.width.toFloat(), view.height / source.height.toFloat()) * zoom
                val frameWidth = Float.fromBits((cropSize shr 32).toInt())
                val frameHeight = Float.fromBits((cropSize and 0xffffffffL).toInt())
                // The frame's left edge in source pixels is the image centre minus half the frame
                // and the pan, divided by scale. For width 2160, frame 800, pan 0 and scale 1,
                // this gives 1080 - 400 = 680. Panning right moves it further left.
                val left = (source.width / 2f - (frameWidth / 2f + offset.x) / scale).toInt().coerceIn(0, source.width - 1)
                val top = (source.height / 2f - (frameHeight / 2f + offset.y) / scale).toInt().coerceIn(0, source.height - 1)
                // Kept at least 1 and no wider than the source past left. With the numbers above,
                // 800 / 1 = 800, and 680 + 800 stays within 2160.
                val width = (frameWidth / scale).toInt().coerceIn(1, source.width - left)
                val height = (frameHeight / scale).toInt().coerceIn(1, source.height - top)
                // The cut is scaled with filtering to exactly crop_width x crop_height, whatever
                // size the clamping left.
                val cropped = Bitmap.createScaledBitmap(
                    Bitmap.createBitmap(source, left, top, width, height), params.cropWidth, params.cropHeight, true
                )
                // The name comes from the current milliseconds. The file is JPEG at quality 90 in
                // the cache directory.
                val file = File(context.cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
                file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                Uri.fromFile(file).toString()
            }
            // Runs back on the launching scope after the IO block has returned the path.
            croppingState.value = false
            onCropped(path)
        }
    }
}
