/*
 * Lays out a caller-supplied leading view and a BasicTextField in a top-aligned row. The field
 * keeps no state of its own: it shows textValue and reports edits through onValueChange, so the
 * caller must pass the new text back in.
 */
package com.calvera.baseresource.compose.common.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** An input row: [leadingView], then the text (with [hint] while it is empty). */
@Composable
fun MultiInputItemView(
    hint: String,
    textValue: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    leadingView: @Composable () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.Top) {
        leadingView()
        BasicTextField(
            value = textValue,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(fontSize = 15.sp),
            maxLines = maxLines,
            minLines = minLines,
            decorationBox = { inner ->
                Box {
                    // The hint sits behind the inner field in the same Box and disappears as soon
                    // as textValue is non-empty.
                    if (textValue.isEmpty()) Text(hint, fontSize = 15.sp, color = Color(0xFF999999))
                    inner()
                }
            },
        )
    }
}
