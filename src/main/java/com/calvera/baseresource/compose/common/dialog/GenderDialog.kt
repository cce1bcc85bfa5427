/*
 * Draws a white dialog with rounded corners, holding a centred title and two tappable rows
 * separated by dividers. In GenderItem, clickable comes before padding, so the full-width row,
 * including its 15 dp padding, responds to taps.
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

/** Asks for the gender: 男 or 女. A choice runs its callback, then [onDismiss]. */
@Composable
fun GenderDialog(onMale: () -> Any?, onFemale: () -> Any?, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls only onDismiss, so neither choice callback runs.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))) {
            GenderDialogTitle()
            HorizontalDivider()
            // The choice callback runs before onDismiss, so a caller that removes the dialog in
            // onDismiss has already had the choice; the callback's return value is ignored.
            GenderItem("男") { onMale(); onDismiss() }
            HorizontalDivider()
            GenderItem("女") { onFemale(); onDismiss() }
        }
    }
}

@Composable
fun GenderDialogTitle() {
    Text("请选择您的性别", Modifier.fillMaxWidth().padding(15.dp), fontSize = 16.sp, textAlign = TextAlign.Center)
}

@Composable
private fun GenderItem(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(15.dp), fontSize = 15.sp, textAlign = TextAlign.Center)
}
