package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The sheet's vertical drag ([ImeAdapter.apply]) under the name the settings page calls it by. */
object GestureModifiers {
    @JvmStatic
    fun withCallbacks(changed: Int, onDrag: (Float) -> Unit, onStop: (Float) -> Unit, composer: Composer, modifier: Modifier): Modifier =
        ImeAdapter.apply(changed, onDrag, onStop, composer, modifier)
}
