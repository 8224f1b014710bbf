/*
 * Bridges a call that holds its arguments as untyped values to Compose's
 * ColumnScope.AnimatedVisibility, casting the content and filling in defaults for a missing
 * modifier or label.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ColumnScope.AnimatedVisibility: shows `content` while `visible`, with the enter and exit transitions. */
object AnimatedHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibility(scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: SpecHelper, exit: SpecHelper2Ext, label: String?, content: Any, composer: Composer, changed: Int) {
        runComposable(composer) {
            with(scope) {
                // A null modifier becomes the empty Modifier and a null label becomes
                // "AnimatedVisibility"; changed is not forwarded.
                AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility",
                    fn<@Composable AnimatedVisibilityScope.() -> Unit>(content))
            }
        }
    }
}
