/*
 * Draws the images as 80 dp tiles that wrap into rows, each tile with a remove label, plus an add
 * tile while fewer than nine images are shown. It keeps no list of its own. Removing only calls
 * onImageRemoved, and new images arrive only through onImagesUpdated, so the screen changes once
 * the caller passes a new images list. header and footer are drawn above and below the tiles and
 * default to nothing.
 */
package imageedit

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.component.images.MultiPhotoScope

/**
 * The cap on the images shown. It also bounds how many the selector may add.
 */
private const val MAX_IMAGES = 9

/**
 * The images of an edit screen: each with a remove button ([onImageRemoved]), and an add button that
 * opens the multi-photo selector and reports the images it uploaded through [onImagesUpdated].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MultiImagesEditView(
    images: List<Image>,
    onImagesUpdated: (List<Image>) -> Unit,
    onImageRemoved: (Image) -> Unit,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    // Only an OK result is passed on, as the list under the extra data cast to List<Image>. A
    // cancelled selection calls nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            onImagesUpdated(it.data?.getSerializableExtra("data") as List<Image>)
        }
    }
    Column(Modifier.fillMaxWidth().padding(15.dp)) {
        header()
        FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Tiles follow the order of images. FlowRow starts a new row when the width runs out,
            // with 10 dp between tiles and between rows.
            images.forEach { image ->
                Box(Modifier.size(80.dp)) {
                    // The grey background shows wherever no picture is drawn, such as while the
                    // image loads.
                    AsyncImage(
                        model = image.getDefaultImage(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().background(Color(0xFFE0E0E0)),
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        "删除",
                        Modifier.align(Alignment.TopEnd).clickable { onImageRemoved(image) }
                            .background(Color(0x99000000)).padding(horizontal = 4.dp),
                        color = Color.White,
                        fontSize = 11.sp,
                    )
                }
            }
            // With nine images the add tile disappears, so no more can be picked.
            if (images.size < MAX_IMAGES) {
                Box(
                    Modifier.size(80.dp).background(Color(0xFFF2F2F2)).clickable {
                        // The selector may take only the remaining room: with 7 images it allows 9
                        // - 7 = 2 more.
                        launcher.launch(MultiPhotoScope(MAX_IMAGES - images.size).uploadScope().createIntent(context))
                    },
                    contentAlignment = Alignment.Center,
                ) {
                    AddImageIcon()
                }
            }
        }
        footer()
    }
}

@Composable
fun AddImageIcon() {
    Text("+", fontSize = 30.sp, color = Color(0xFF999999))
}
