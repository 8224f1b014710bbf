/*
 * Draws a material3 horizontal divider from a nullable modifier, a thickness in dp and a packed
 * colour; a null modifier becomes the empty Modifier.
 */
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 HorizontalDivider; a defaulted thickness (mask bit 1) or colour (bit 2) takes DividerDefaults. */
object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        // For example, mask 6 sets both bits, so the thickness and colour passed in are ignored
        // and DividerDefaults supplies both.
        HorizontalDivider(
            modifier ?: Modifier,
            if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
