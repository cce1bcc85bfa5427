/*
 * Builds a Compose Scaffold with a 48dp top bar: back text at the start, the title centred and an
 * optional trailing slot. The content lambda receives the Scaffold's inner padding.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen with a title bar (back, title, an optional action on the right) over its content. */
@Composable
fun SimpleScreen(
    title: String,
    onBack: () -> Unit,
    onSecondaryActionRender: (@Composable (Modifier) -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(topBar = {
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            Text("返回", Modifier.align(Alignment.CenterStart).clickable(onClick = onBack).padding(15.dp), fontSize = 15.sp)
            Text(title, Modifier.align(Alignment.Center), fontSize = 17.sp)
            // The slot receives a Modifier already aligned to the end with 15dp of side padding,
            // and the caller must apply it for that placement to hold. When the slot is null,
            // nothing is drawn there.
            onSecondaryActionRender?.invoke(Modifier.align(Alignment.CenterEnd).padding(horizontal = 15.dp))
        }
    }, content = content)
}

/**
 * Shorter overload that passes backClick on as onBack and has no trailing action.
 */
@Composable
fun SimpleScreen(title: String, backClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    SimpleScreen(title = title, onBack = backClick, content = content)
