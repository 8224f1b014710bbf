/*
 * Draws a material3 Button whose only content is label as Text; onClick runs on a tap only while
 * enabled is true.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's Button holding one line of text. */
object ButtonComposable {
    @JvmStatic
    @Composable
    fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, label: String) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(label) }
    }
}
