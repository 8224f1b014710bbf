package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** Small composables of the profile screens under their obfuscated names. */
object el0 {
    /** A one-style text: its colour and weight over the style, ending in an ellipsis past maxLines. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(
        text: String, modifier: Modifier, style: TextStyle, color: Long, fontWeight: FontWeight?, unused5: Any?, unused6: Int, softWrap: Boolean,
        maxLines: Int, unused9: Any?, composer: he1, changed: Int, mask: Int,
    ) = runComposable(composer.c) {
        Text(text, modifier, color = Color(color.toULong()), fontWeight = fontWeight, overflow = TextOverflow.Ellipsis, softWrap = softWrap,
            maxLines = maxLines, style = style)
    }

    /** A box around content (the header's icon). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(modifier: Modifier?, content: Any, composer: he1, changed: Int) = runComposable(composer.c) {
        Box(modifier ?: Modifier) { fn<@Composable () -> Unit>(content)() }
    }
}
