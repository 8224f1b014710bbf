/*
 * Wraps a float value in a padded box for a composable slot: invoke lays out a Box padded 12 dp
 * sideways and 6 dp vertically, and calls `content` inside it with the value, the current composer
 * and changed flags 0.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the value button of AppComposablesKt.ConfirmationDialog: `content` showing the value. */
class DialogContentLambda(@JvmField val content: ComposableFunction3<Any?, Any?, Any?, Any?>, @JvmField val value: Float) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { content.invoke(value, currentComposer, 0) }
    }
}
