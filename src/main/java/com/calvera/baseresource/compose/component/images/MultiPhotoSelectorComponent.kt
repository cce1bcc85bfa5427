/*
 * Picks photos from the camera or the album. Render shows PhotoTypeDialog first, and each choice
 * runs a permission launcher. The camera path goes from MultiCameraPermissionHandler through
 * TakePicture to MultiCameraResultHandler. The album path goes through StartActivityForResult to
 * MultiPhotoResultHandler. The handlers share the paths, photoUri and dialog-visibility state
 * remembered here. Upload results end in UploadedImagesResultAction, and upload errors end in the
 * error handlers.
 */
package com.calvera.baseresource.compose.component.images

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.calvera.baselibrary.data.CommonApi2
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.Component
import com.calvera.baseresource.compose.common.dialog.MultiImageUploadDialog
import com.calvera.baseresource.compose.common.dialog.PhotoTypeDialog
import com.calvera.baseresource.compose.common.dialog.UploadImageDialog
import com.calvera.baseresource.compose.common.tools.rememberPermissionLauncher

/**
 * Picks up to max_count photos from the camera or the album. Returns the paths under "data", or
 * with need_upload the uploaded images (an ArrayList of Image).
 */
class MultiPhotoSelectorComponent : Component() {
    /**
     * Stays 9 until loadArguments reads max_count.
     */
    var maxCount = 9
    /**
     * MultiCameraResultHandler reads this to choose between uploading and returning the uri
     * directly.
     */
    @JvmField
    var needUpload = false

    override suspend fun loadArguments(context: Context, arguments: Bundle): Boolean {
        maxCount = arguments.getInt("max_count", 9)
        needUpload = arguments.getBoolean("need_upload", false)
        return true
    }

    @Composable
    override fun Render() {
        val context = LocalContext.current
        // null until a result handler fills it. While it is null, the upload dialog stays hidden.
        val paths = remember { mutableStateOf<List<String>?>(null) }
        // The setter is handed on as a plain Boolean callback to the result handlers and to the
        // dialogs' dismiss actions.
        val (showUploadDialog, setShowUploadDialog) = remember { mutableStateOf(false) }
        // Written before the camera starts and read when it returns. remember keeps it across
        // recompositions.
        val photoUri = remember { mutableStateOf<Uri?>(null) }
        val albumLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiPhotoResultHandler(this, setShowUploadDialog, paths)
        )
        val takePictureLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture(),
            MultiCameraResultHandler(this, setShowUploadDialog, photoUri, paths) as (Boolean) -> Unit
        )
        // Starts true, so the type dialog shows first. Both permission handlers receive setUseType
        // to hide it.
        val (useType, setUseType) = remember { mutableStateOf(true) }
        val permCameraLauncher = rememberPermissionLauncher(
            Manifest.permission.CAMERA, "需要相机权限才能使用拍照功能，请在系统设置中开启。",
            MultiCameraPermissionHandler(context, takePictureLauncher, setUseType, this, photoUri) as (Boolean) -> Unit
        )
        // API 33 (TIRAMISU) and above asks for READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        val permAlbumLauncher = rememberPermissionLauncher(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
            "需要读取图片权限才能使用相册功能，请在系统设置中开启。",
            MultiGalleryPermissionHandler(albumLauncher, this, context, setUseType)
        )
        if (useType) {
            PhotoTypeDialog(
                onCameraSelected = LauncherActionDispatcher(permCameraLauncher, 0) as () -> Unit,
                onAlbumSelected = LauncherActionDispatcher(permAlbumLauncher, 0) as () -> Unit,
                onDismissRequest = MultiPhotoCancelAction(setUseType, this) as () -> Unit
            )
        }
        // Read once, so the null check, the size check and the dialog all see the same list.
        val selected = paths.value
        if (showUploadDialog && selected != null) {
            if (selected.size == 1) {
                // One photo (the camera's): the single upload dialog, its Image wrapped into a list.
                UploadImageDialog(
                    imageUri = Uri.parse(selected[0]),
                    onDismiss = CancelCallbackAction(setShowUploadDialog) as () -> Unit,
                    onUploaded = ImageListCallbackWrapper(UploadedImagesResultAction(this, 0), 0) as (Image) -> Unit,
                    onError = MultiPhotoUploadErrorHandler(this, 0),
                    upload = { part -> CommonApi2.api.uploadImage(part) }
                )
            } else {
                // Any other size, zero included, uses the multi-upload dialog. Both success paths
                // end in UploadedImagesResultAction kind 0.
                MultiImageUploadDialog(
                    images = selected,
                    onDismiss = CancelCallbackAction(setShowUploadDialog) as () -> Unit,
                    onSuccess = UploadedImagesResultAction(this, 0) as (List<Image>) -> Unit,
                    onError = MultiPhotoErrorDispatcher(this, 0) as (ApiResponse<*>) -> Unit
                )
            }
        }
    }
}
