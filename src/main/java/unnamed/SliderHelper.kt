package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Slider over a range with `steps` stops; `mask` bit 3 keeps `enabled` (true) at its default. */
object SliderHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun slider(value: Float, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, range: FloatRange, steps: Int,
               onValueChangeFinished: Function0<*>?, colors: Any?, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            Slider(value, onValueChange as (Float) -> Unit, modifier, mask and 8 != 0 || enabled, range.start..range.end, steps,
                onValueChangeFinished as (() -> Unit)?)
        }
    }
}
