/*
 * Compose screen that lets the user take or choose one photo, then may crop it and shows an upload
 * dialog. loadArguments fills the mode flags from the route bundle. Render then wires a chain of
 * activity-result launchers: the camera permission leads to TakePicture, the album permission
 * leads to the crop launcher, and the camera and crop handlers both receive the final launcher. A
 * one-time LaunchedEffect picks the first step from the flags. Each handler object is given this
 * component together with the state setters it needs to move the flow on.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.calvera.baselibrary.data.CommonApi2
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.Component
import com.calvera.baseresource.compose.common.dialog.PhotoTypeDialog
import com.calvera.baseresource.compose.common.dialog.UploadImageDialog
import com.calvera.baseresource.compose.common.tools.rememberPermissionLauncher

/**
 * loadArguments overwrites these from the route bundle, using the same defaults as here.
 */
class SinglePhotoSelectorComponent : Component() {
    /**
     * When onlyCamera and onlyAlbum are both true, the LaunchedEffect checks onlyCamera first, so
     * only the camera path runs.
     */
    var onlyCamera = false
    var onlyAlbum = false
    var cropPhoto = false
    /**
     * Render does not read needUpload, cropPhoto or the crop size itself; the handlers receive the
     * component through this.
     */
    var needUpload = true
    var cropWidth = 1024
    var cropHeight = 1024

    @Composable
    override fun Render() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // The upload dialog appears only when this is non-null and showUploadDialog is true, so
        // setting just the flag shows nothing.
        val resultPath = remember { mutableStateOf<String?>(null) }
        val (showUploadDialog, setShowUploadDialog) = remember { mutableStateOf(false) }
        // The remember key is this, so a different component instance gets a new handler.
        val pickHandler = remember(this) { SinglePhotoPickHandler(this) }
        // The same state is passed to CameraPermissionHandler and to CameraResultHandler, which
        // lets both work with the same capture Uri.
        val photoPath = remember { mutableStateOf<Uri?>(null) } // 存拍照临时 uri

        // Declared first because the crop and camera handlers take this launcher as an argument.
        val resultFinalLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult =SinglePhotoResultHandler(this, setShowUploadDialog, resultPath),
        )
        val resultCropLauncher =
            rememberLauncherForActivityResult(
                contract =ActivityResultContracts.StartActivityForResult(),
                onResult = SinglePhotoCropResultHandler(context, resultFinalLauncher, resultState = resultPath,this,setShowUploadDialog)
                )
        // The TakePicture contract writes to the Uri given at launch and reports only a Boolean
        // success.
        val takePictureLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult =CameraResultHandler(this, resultFinalLauncher, context, setShowUploadDialog, photoPath, resultPath)

        )

        // Controls PhotoTypeDialog; both permission handlers also receive setUseType.
        val (useType, setUseType) = remember { mutableStateOf(false) }
        val permCameraLauncher = rememberPermissionLauncher(
            permission = Manifest.permission.CAMERA,
            rationale = "需要相机权限才能使用拍照功能，请在系统设置中开启。",
            onPermissionLauncher = CameraPermissionHandler(context, takePictureLauncher, photoPath, this, setUseType)
        )
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES, because
        // READ_EXTERNAL_STORAGE no longer covers media there.
        val galleryPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

        val galleryRationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            "需要读取图片权限才能使用相册功能，请在系统设置中开启。"
        else
            "需要读取存储空间权限才能使用相册功能，请在系统设置中开启。"

        val permAlbumLauncher = rememberPermissionLauncher(
            permission = galleryPermission,
            rationale = galleryRationale,
            onPermissionLauncher = GalleryPermissionHandler(resultCropLauncher, context, setUseType, this)
        )

        // 1. 权限申请（CAMERA 和 Gallery）
        LaunchedEffect(Unit) {
            // The Unit key makes this run once when Render enters composition and not on
            // recomposition, so the flags must already be loaded by then.
            when {
                onlyCamera -> {
                    permCameraLauncher.launch()
                }
                onlyAlbum -> {
                    permAlbumLauncher.launch()
                }
                else -> {
                    setUseType(true)
                }
            }
        }

        // 2. 类型选择对话框
        if (useType) {
            // Dismissal receives setUseType and the component, not only a hide action.
            PhotoTypeDialog(
                onCameraSelected = LaunchPermissionAction(permCameraLauncher) as () -> Unit,
                onAlbumSelected = ImagesActionDispatcher(permAlbumLauncher, 0) as () -> Unit,
                onDismissRequest = ImagesDismissAction(setUseType, this, 0) as () -> Unit
            )
        }

        // 3. 上传对话框，等存在新路径才显示
        if (showUploadDialog && resultPath.value != null) {
            // The stored string is parsed again on every recomposition while the dialog is shown.
            val selectedUri = Uri.parse(resultPath.value)
            UploadImageDialog(
                imageUri = selectedUri,
                onDismiss = CancelCallbackAction(setShowUploadDialog) as () -> Unit,
                onUploaded = ImageCallbackForwarder(pickHandler, 0) as (Image) -> Unit,
                onError = SinglePhotoUploadErrorHandler(this, 0),
                upload = { part -> CommonApi2.api.uploadImage(part)}
            )
        }
    }

    /**
     * Always returns true; a missing key falls back to the same default as the matching field
     * initialiser, for example crop_width gives 1024.
     */
    override suspend fun loadArguments(context: Context, bundle: Bundle): Boolean {
        onlyCamera = bundle.getBoolean("only_camera", false)
        onlyAlbum =  bundle.getBoolean("only_album", false)
        needUpload =  bundle.getBoolean("need_upload", true)
        cropPhoto =  bundle.getBoolean("crop_photo", false)
        cropWidth =  bundle.getInt("crop_width", 1024)
        cropHeight =  bundle.getInt("crop_height", 1024)
        return true
    }

}
