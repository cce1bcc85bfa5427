/*
 * Uploads images from content URIs while an AlertDialog shows a message, a progress bar and a 取消
 * button. Each dialog runs its upload in a LaunchedEffect. The upload therefore starts on first
 * composition, restarts when its key changes and is cancelled when the dialog leaves composition.
 * uploadImage reads the file on the IO dispatcher into a multipart part named file. It turns
 * IOExceptions from the read or from upload into a failed ApiResponse instead of throwing.
 */
package com.calvera.baseresource.compose.common.dialog

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvera.baselibrary.data.CommonApi2
import com.calvera.baselibrary.engine.retrofit.ApiResponse
import com.calvera.baselibrary.model.base.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Uploads one image as soon as it shows: [upload] gets the file part; the stored Image goes to
 * [onUploaded], a failed answer to [onError].
 */
@Composable
fun UploadImageDialog(
    imageUri: Uri,
    onDismiss: () -> Unit,
    onUploaded: (Image) -> Unit,
    onError: (ApiResponse<*>) -> Unit,
    upload: suspend (MultipartBody.Part) -> ApiResponse<Image>
) {
    val context = LocalContext.current
    // Kept across recompositions; the bar reads it as a percentage from 0 to 100.
    val progress = remember { mutableIntStateOf(0) }
    LaunchedEffect(imageUri) {
        val response = uploadImage(context, imageUri, upload)
        // A single upload has no partial progress, so the bar jumps from 0 to full when the answer
        // arrives, whether it succeeded or not.
        progress.intValue = 100
        if (response.isSuccessful) onUploaded(response.data) else onError(response)
    }
    UploadDialogContent(progress, onDismiss)
}

/** Uploads the images one after the other; all stored Images go to [onSuccess], the first failure to [onError]. */
@Composable
fun MultiImageUploadDialog(
    images: List<String>,
    onDismiss: () -> Unit,
    onSuccess: (List<Image>) -> Unit,
    onError: (ApiResponse<*>) -> Unit
) {
    val context = LocalContext.current
    val progress = remember { mutableIntStateOf(0) }
    // Keyed on the list, so an equal list keeps the running loop and a different one starts again
    // from the first image.
    LaunchedEffect(images) {
        val uploaded = ArrayList<Image>()
        for (path in images) {
            // Each image goes to CommonApi2.api.uploadImage, and the loop waits for each answer
            // before sending the next.
            val response = uploadImage(context, Uri.parse(path)) { CommonApi2.api.uploadImage(it) }
            if (!response.isSuccessful) {
                onError(response)
                // Stops at the first failure: images already stored are neither reported nor
                // removed, and onSuccess is not called.
                return@LaunchedEffect
            }
            uploaded.add(response.data)
            // Integer percent of the images done: with 3 images it reads 33, then 66, then 100. An
            // empty list skips the loop, so nothing is divided by zero and onSuccess gets an empty
            // list at once.
            progress.intValue = uploaded.size * 100 / images.size
        }
        onSuccess(uploaded)
    }
    UploadDialogContent(progress, onDismiss)
}

/** One image's upload; a file that can't be read or sent answers code -1. */
private suspend fun uploadImage(context: Context, uri: Uri, upload: suspend (MultipartBody.Part) -> ApiResponse<Image>) = try {
    // Only IOException is caught; any other exception from upload propagates into the
    // LaunchedEffect.
    upload(imagePart(context, uri))
} catch (e: IOException) {
    ApiResponse<Image>("-1", "上传失败：" + e.message, null)
}

private suspend fun imagePart(context: Context, uri: Uri): MultipartBody.Part = withContext(Dispatchers.IO) {
    // The whole file is read into memory. A null stream becomes an IOException, so it takes the -1
    // path with the message 上传失败：无法读取图片.
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("无法读取图片")
    // The server gets the form field file; the file name falls back to image.jpg when the URI has
    // no last path segment.
    MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "image.jpg", bytes.toRequestBody("image/*".toMediaType()))
}

@Composable
private fun UploadDialogContent(progress: MutableState<Int>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { UploadDialogTitle() },
        text = {
            Column {
                Row { UploadDialogProgressRow() }
                // The lambda reads progress as the bar draws, so each new percentage redraws it,
                // mapping 0 to 100 onto 0f to 1f.
                LinearProgressIndicator(progress = { progress.value / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp))
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

@Composable
fun UploadDialogTitle() {
    Text("上传图片")
}

@Composable
fun UploadDialogMessage() {
    Text("图片上传中，请稍候…")
}

/**
 * Takes RowScope only so that it can be called inside Row; it shows the waiting message.
 */
@Composable
fun RowScope.UploadDialogProgressRow() {
    UploadDialogMessage()
}
