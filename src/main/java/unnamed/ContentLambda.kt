package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.symeno.app.R

/**
 * Small content bodies handed to the app's cards; `kind` picks which (3 and 4 are written so far). 3 is
 * the icon of the VPN mode card (VpnModeStatusContent): the connect icon in the primary colour while the VPN service
 * runs, else in the muted text colour. 4 is the icon of the Xray
 * card (ConfigContent): the connect icon in the primary colour while the Xray layer runs (also
 * on the direct VLESS route), else in the muted text colour.
 */
class ContentLambda(@JvmField val state: Any?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        when (kind) {
            3 -> {
                val colors = AppLocals.theme.current.colors
                val active = (state as State<*>).value == RunningState
                Icon(painterResource(R.drawable.plug_connect_24px), null, tint = Color((if (active) colors.primary else colors.mutedText).toULong()))
            }
            4 -> {
                val mode = (state as State<*>).value
                val colors = AppLocals.theme.current.colors
                val active = mode == KernelMode.RUNNING || mode == KernelMode.VLESS_DIRECT
                Icon(painterResource(R.drawable.plug_connect_24px), null, tint = Color((if (active) colors.primary else colors.mutedText).toULong()))
            }
        }
    }
}
