/*
 * Adapts a loosely typed call onto material3's IconButton, casting onClick and content back to
 * their Compose types inside runComposable.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 IconButton; `mask` bit 1 keeps the modifier and bit 2 `enabled` (true) at their defaults. */
object ModifierHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: MutableInteractionSource?,
                   content: Any, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // A null modifier also falls back to Modifier, and colours that are not
            // IconButtonColors take iconButtonColors(); example: mask 6 with enabled false yields
            // Modifier and an enabled button.
            IconButton(onClick as () -> Unit, if (mask and 2 != 0 || modifier == null) Modifier else modifier, mask and 4 != 0 || enabled,
                (colors as? IconButtonColors) ?: IconButtonDefaults.iconButtonColors(), interactionSource, content as @Composable () -> Unit)
        }
    }
}
