/*
 * Shows three full-width rows on a white card with rounded corners. Each row only runs its own
 * callback, so after a camera or album choice the caller must close the dialog itself. Every
 * callback defaults to a no-op, which lets the preview call the dialog with no arguments.
 */
package com.calvera.baseresource.compose.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.tooling.preview.Preview

/** Chooser between taking a photo (拍照) and the album (相册). */
@Composable
fun PhotoTypeDialog(
    onCameraSelected: () -> Unit = {},
    onAlbumSelected: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))) {
            PhotoTypeItem("拍照", onCameraSelected)
            HorizontalDivider()
            PhotoTypeItem("相册", onAlbumSelected)
            HorizontalDivider()
            // 取消 reuses onDismissRequest, so it behaves the same as tapping outside the dialog.
            PhotoTypeItem("取消", onDismissRequest)
        }
    }
}

@Composable
private fun PhotoTypeItem(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp padding is part of the tap area.
    Text(
        text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        textAlign = TextAlign.Center, fontSize = 16.sp
    )
}

/**
 * Renders the dialog with its no-op defaults, so taps in the preview do nothing.
 */
@Preview
@Composable
fun PhotoTypeDialogPreview() {
    PhotoTypeDialog()
}
