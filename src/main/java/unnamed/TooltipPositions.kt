package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider

/** The position provider of a plain tooltip, at its default distance from the anchor. */
object TooltipPositions {
    @JvmStatic @OptIn(ExperimentalMaterial3Api::class)
    fun rememberProvider(changed: Int, composer: Composer): PopupPositionProvider =
        composeValue(composer) { TooltipDefaults.rememberPlainTooltipPositionProvider() }
}
