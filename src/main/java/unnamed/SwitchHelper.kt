package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A filled material3 Button; `mask` bit 2 keeps `enabled` (true) at its default, the null slots keep theirs. */
object SwitchHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun filledButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                     content: Any, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            Button(onClick as () -> Unit, modifier ?: Modifier, mask and 4 != 0 || enabled, content = fn<@Composable RowScope.() -> Unit>(content))
        }
    }
}
