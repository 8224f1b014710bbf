/*
 * Tooltip body that shows one fixed text in a Material 3 plain tooltip.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer

/** A plain tooltip showing `text`. */
@OptIn(ExperimentalMaterial3Api::class)
class StringContent(@JvmField val text: String, @JvmField val kind: Int) : Function3<TooltipScope, Composer, Int, Unit> {
    override fun invoke(scope: TooltipScope, composer: Composer, changed: Int) = runComposable(composer) {
        // PlainTooltip is an extension on TooltipScope, so it is called through with(scope).
        with(scope) { PlainTooltip { Text(text) } }
    }
}
