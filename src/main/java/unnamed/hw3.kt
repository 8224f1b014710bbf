/*
 * Draws a material3 Text for callers that pass a he1 composer wrapper and packed arguments.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** material3 Text under its obfuscated name: text, modifier, colour, softWrap, maxLines and style; the rest default. */
object hw3 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: he1, changed: Int, changed1: Int, mask: Int,
    ) = runComposable(composer.c) {
        // Overflow is always Clip, and fontSize, fontStyle, letterSpacing, decoration, lineHeight
        // and minLines are dropped, so style must carry them. The colour comes in as a Color's
        // packed Long.
        Text(text, modifier, Color(color.toULong()), overflow = TextOverflow.Clip, softWrap = softWrap, maxLines = maxLines, style = style)
    }
}
