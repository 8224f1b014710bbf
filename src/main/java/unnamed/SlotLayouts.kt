package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The one-row slot layout of a snackbar (colors are packed longs). */
object SlotLayouts {
    /**
     * The text takes the free width; the action follows in [actionTextStyle] and [actionColor], then
     * the dismiss action in [dismissColor]. A missing action or dismiss action is left out.
     */
    @JvmStatic
    @Composable
    fun render(text: Any?, action: Any?, dismissAction: Any?, actionTextStyle: TextStyle, actionColor: Long, dismissColor: Long) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f).padding(vertical = 14.dp)) { fn<@Composable () -> Unit>(text)() }
            if (action != null) {
                CompositionLocalProvider(LocalContentColor provides Color(actionColor.toULong()), LocalTextStyle provides actionTextStyle) {
                    fn<@Composable () -> Unit>(action)()
                }
            }
            if (dismissAction != null) {
                CompositionLocalProvider(LocalContentColor provides Color(dismissColor.toULong())) {
                    fn<@Composable () -> Unit>(dismissAction)()
                }
            }
        }
    }
}
