/*
 * A full-screen album picker built from shared Compose state. Render starts ImagesGrantedAction
 * once, and load fills the image lists from the device on an IO coroutine. The top row, the folder
 * list and the four-column grid all read the same state. selectedPaths is the one pick list: the
 * confirm counter and the grid badges both read it. visibleState switches the body between the
 * folder list and the grid, and picking a folder narrows imageListState to that folder's paths.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.calvera.baseresource.compose.common.dialog.MultiActionLambda
import com.calvera.baselibrary.tools.bitmap.BitmapFiles
import com.calvera.baselibrary.tools.bitmap.PickedBitmap
import com.calvera.baseresource.compose.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The album: a grid of the device's images and their folders. single_image returns the tapped
 * image at once; otherwise up to max_count are picked and confirm returns their paths.
 */
class ImagesSelectorComponent : Component() {
    /**
     * When true, rowContent hides the confirm text. It is set from single_image.
     */
    @JvmField
    val singleSelect = mutableStateOf(false)

    /**
     * The denominator of the confirm counter. The default is 9 both here and in loadArguments.
     */
    @JvmField
    val maxCount = mutableStateOf(9)

    /**
     * Kept in pick order: the grid badge shows the 1-based index, so the third path picked shows
     * "3". Its size is the counter's numerator.
     */
    @JvmField
    val selectedPaths = mutableStateListOf<String>()

    /** Every image of the device, loaded once. */
    @JvmField
    val imagesState = mutableStateOf<List<PickedBitmap>>(emptyList())

    /** The paths the grid shows: all images, or one folder's. */
    val imageListState = mutableStateOf<List<String>>(emptyList())

    /**
     * True swaps the grid for the folder list. The list's close lambda sets it back to false.
     */
    @JvmField
    val visibleState = mutableStateOf(false)

    /**
     * Holds the onDismiss value read when the object is constructed.
     */
    val onBack: () -> Unit = onDismiss

    /**
     * Missing keys fall back to multi mode and 9. This method always returns true.
     */
    override suspend fun loadArguments(context: Context, arguments: Bundle): Boolean {
        singleSelect.value = arguments.getBoolean("single_image", false)
        maxCount.value = arguments.getInt("max_count", 9)
        return true
    }

    /**
     * Writes both lists from the IO coroutine. imageListState starts as every path, so the grid
     * shows all images until a folder is picked, and calling load again resets any folder filter.
     */
    fun load(scope: CoroutineScope, context: Context) {
        scope.launch(Dispatchers.IO) {
            val images = BitmapFiles.loadImages(context)
            imagesState.value = images
            imageListState.value = images.map { it.path }
        }
    }

    @Composable
    override fun Render() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so this runs once while Render stays in composition. It gets the scope
        // and context that load needs.
        LaunchedEffect(Unit) { ImagesGrantedAction(scope, this@ImagesSelectorComponent, context).invoke() }
        Column(Modifier.fillMaxSize().background(Color.White)) {
            Row(
                Modifier.fillMaxWidth().background(Color(0xFF333333)).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = AlbumTopRowContent(this@ImagesSelectorComponent, 0) as @Composable RowScope.() -> Unit
            )
            if (visibleState.value) {
                // distinctBy keeps the first image of each folder, giving one row per folder. For
                // images in folders A, B, A, the rows are A and B, and picking A shows A's two
                // paths in their loaded order.
                LocationView(imagesState.value.distinctBy { it.folder }, { visibleState.value = false }, { picked ->
                    imageListState.value = imagesState.value.filter { it.folder == picked.folder }.map { it.path }
                })
            } else {
                // Keyed on the list, so a loaded or filtered list lays out a new grid.
                key(imageListState.value) {
                    // ImagesGridBuilder gets the whole component and reads its state from there.
                    LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxSize(), content = ImagesGridBuilder(this@ImagesSelectorComponent))
                }
            }
        }
    }

    /**
     * Crops each image to fill its cell, and uses the last path segment as the content
     * description.
     */
    @Composable
    fun ImageItemView(uri: Uri) {
        AsyncImage(
            model = uri, contentDescription = uri.lastPathSegment,
            contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * onLocationSelected is cast to an untyped function for ImagesLazyListBuilder. Each item it
     * later receives must be a PickedBitmap, or reading .folder fails.
     */
    @Composable
    fun LocationView(items: List<PickedBitmap>, onBack: () -> Unit = {}, onLocationSelected: (PickedBitmap) -> Unit = {}) {
        LazyColumn(
            Modifier.fillMaxSize(),
            content = ImagesLazyListBuilder(items, onLocationSelected as (Any?) -> Unit, onBack)
        )
    }

    @Composable
    override fun _previewRender() {
        imageListState.value = listOf("file:///preview/1.jpg", "file:///preview/2.jpg")
        Render()
    }

    companion object {
        @JvmStatic
        @Composable
        fun rowContent(component: ImagesSelectorComponent, scope: RowScope): Unit = with(scope) {
            // The back text's click runs MultiActionLambda kind 1 on this component.
            Text("返回", Modifier.clickable(onClick = MultiActionLambda(component, 1) as () -> Unit), color = Color.White)
            // weight(1f) gives the title the leftover width, which pushes the confirm text to the
            // row's end. Its click runs LoadImagesAction with the current context.
            Text(
                "相册 ▾", Modifier.weight(1f).clickable(onClick = LoadImagesAction(component, LocalContext.current) as () -> Unit),
                color = Color.White
            )
            // Shown only in multi mode. With 2 picked and maxCount 9, it reads 确定(2/9).
            if (!component.singleSelect.value) {
                Text(
                    "确定(${component.selectedPaths.size}/${component.maxCount.value})",
                    Modifier.clickable(onClick = ImagesSelectResultAction(component) as () -> Unit), color = Color.White
                )
            }
        }

        @Composable
        fun imageGridItem(component: ImagesSelectorComponent, scope: LazyGridItemScope, index: Int) {
            val path = component.imageListState.value[index]
            val selected = component.selectedPaths.contains(path)
            Box(
                Modifier.aspectRatio(1f).padding(1.dp)
                    .clickable(onClick = ImageSelectClickAction(component, selected, path) as () -> Unit)
            ) {
                component.ImageItemView(Uri.parse(path))
                // A selected cell shows its place in selectedPaths in the top-right corner, in
                // green.
                if (selected) {
                    Text(
                        (component.selectedPaths.indexOf(path) + 1).toString(),
                        Modifier.align(Alignment.TopEnd).background(Color(0xFF2E7D32)).padding(horizontal = 4.dp),
                        color = Color.White
                    )
                }
            }
        }

        @Composable
        fun imageListItem(items: List<*>, itemContent: (Any?) -> Unit, onAction: () -> Unit, scope: LazyItemScope, index: Int) {
            val item = items[index] as PickedBitmap
            Text(
                item.folder,
                Modifier.fillMaxWidth().clickable(onClick = BitmapSelectedAction(itemContent, item, onAction) as () -> Unit).padding(16.dp)
            )
        }
    }
}
