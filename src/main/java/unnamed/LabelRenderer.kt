package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A text label in [color] (LabeledIconContent mode 1 restarts it): a click runs [onClick] and a
 * long click [onLongClick]; with no onClick the label is not clickable.
 */
object LabelRenderer {
    @JvmStatic
    fun render(text: String, modifier: Modifier, onClick: ValueProvider?, onLongClick: ValueProvider?, color: Long, composer: he1, changed: Int) =
        runComposable(composer.c) {
            val clickModifier = modifier.combinedClickable(enabled = onClick != null, onLongClick = onLongClick?.let { { it.invoke() } }) { onClick?.invoke() }
            Text(text, clickModifier, color = Color(color.toULong()))
        }
}
