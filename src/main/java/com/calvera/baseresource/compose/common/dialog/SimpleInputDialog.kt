/*
 * Keeps the typed text in remembered state and shows it in a single-line TextField, with the
 * subtitle as placeholder. 取消 and 确定 sit at the right, below the field. Keyboard and dialog
 * options are passed straight through, so callers choose the input type and whether outside taps
 * or back dismiss the dialog.
 */
package com.calvera.baseresource.compose.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A titled dialog with one input ([dialogSubTitle] as its hint); 确定 hands the text to [onConfirm]. */
@Composable
fun SimpleInputDialog(
    dialogTitle: String,
    dialogSubTitle: String,
    initInputText: String?,
    onDismissRequest: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    dialogProperties: DialogProperties = DialogProperties(),
    onConfirm: (String) -> Unit,
) {
    // Seeded only once: remember has no key, so a new initInputText is ignored while the dialog
    // stays composed, and null starts the field empty.
    val text = remember { mutableStateOf(initInputText ?: "") }
    Dialog(onDismissRequest = onDismissRequest, properties = dialogProperties) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(15.dp)) {
            Text(dialogTitle, fontSize = 16.sp)
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                placeholder = { Text(dialogSubTitle) },
                keyboardOptions = keyboardOptions,
                singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // 取消 calls the same onDismissRequest as a tap outside the dialog.
                Text("取消", Modifier.clickable(onClick = onDismissRequest).padding(10.dp), fontSize = 15.sp)
                // ValueSubmitLambda is given onConfirm, the text state and kind 0 but not
                // onDismissRequest, so closing the dialog after 确定 is left to the caller.
                Text("确定", Modifier.clickable(onClick = ValueSubmitLambda(onConfirm, text, 0)).padding(10.dp), fontSize = 15.sp)
            }
        }
    }
}
