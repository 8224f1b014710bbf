/*
 * Gives callers material3's TooltipBox and a remembered TooltipState through static methods that
 * take the Composer explicitly. rememberState passes neither of its Int arguments on, so every
 * state it returns is built with rememberTooltipState's defaults.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/** material3 TooltipBox and its remembered state; `mask` keeps the state's parameters at their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
object Tooltips {
    @JvmStatic
    fun rememberState(initialIsVisible: Int, mask: Int, composer: Composer): TooltipState = composeValue(composer) { rememberTooltipState() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun tooltipBox(positionProvider: PopupPositionProvider, tooltip: Any, state: TooltipState, modifier: Modifier?, focusable: Boolean, content: Any,
                   composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // focusable reads bit 4 (value 16) of mask: when that bit is set the box is focusable
            // regardless of the passed flag. tooltip becomes a TooltipScope lambda through fn,
            // while content is cast directly.
            TooltipBox(positionProvider, fn<@Composable TooltipScope.() -> Unit>(tooltip), state, modifier ?: Modifier,
                focusable = mask and 16 != 0 || focusable, content = content as @Composable () -> Unit)
        }
    }
}
