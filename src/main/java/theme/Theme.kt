/*
 * Wraps content in MaterialTheme with its default colours, typography and shapes.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme. */
@Composable
fun ComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
