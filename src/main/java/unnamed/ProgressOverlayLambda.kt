package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer

/** Content of AppComposablesKt.ProgressOverlay: the switch, checked or not, sharing the row's interaction source (the row handles the click). */
class ProgressOverlayLambda(@JvmField val checked: Boolean, @JvmField val enabled: Boolean, @JvmField val source: SuspendCollector) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Switch(checked, null, enabled = enabled, interactionSource = source)
    }
}
