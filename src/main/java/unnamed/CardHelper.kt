package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The main screen's kernel card: the active kernel's description (ClientConfig
 * .getKernelDescription, e.g. "Turnable r:<relay>" or "olcrtc • Telemost • VC"); a click runs
 * onClick. MainScreenContent passes only the view model and onClick (defaults 62 leave the
 * modifier, elevation and flags at their defaults).
 */
object CardHelper {
    @JvmStatic
    fun card(viewModel: MainViewModel, modifier: Modifier?, elevation: Float, outlined: Boolean, compact: Boolean, extra: Any?,
             onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            val config = viewModel.clientConfig.collectAsState().value
            val theme = AppLocals.theme.current as AppTheme
            Card({ onClick.invoke() }, modifier ?: Modifier, colors = CardDefaults.cardColors(containerColor = Color(theme.colors.cardContainer.toULong())),
                elevation = CardDefaults.cardElevation(elevation.dp)) {
                LabelColumn.lines(config.getKernelDescription(LocalContext.current), "", "", theme.colors.primary, theme.colors.secondaryText)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /**
     * material3's clickable Surface (the settings page's link card). `mask` is the default mask:
     * bit 2 enabled (true), 5 content colour (the one that suits color), 6 and 7 the elevations
     * (0), 8 the border (none).
     */
    @JvmStatic
    fun card(onClick: ValueProvider, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
             shadowElevation: Float, border: BorderStroke?, content: Any?, composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        fun keeps(bit: Int) = mask and (1 shl bit) != 0
        val body = fn<@Composable () -> Unit>(content)
        val container = Color(color.toULong())
        Surface({ onClick.invoke() }, modifier, keeps(2) || enabled, shape, container,
            if (keeps(5)) contentColorFor(container) else Color(contentColor.toULong()),
            if (keeps(6)) 0.dp else tonalElevation.dp, if (keeps(7)) 0.dp else shadowElevation.dp, if (keeps(8)) null else border) { body() }
    }

    /** material3 Surface; mask bit 3 leaves the content colour at the one that suits color. */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
                composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        val body = fn<@Composable () -> Unit>(content)
        val container = Color(color.toULong())
        Surface(modifier, shape, container, if (mask and 8 != 0) contentColorFor(container) else Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp) { body() }
    }
}
