/*
 * Shows the text held in notes inside the row's animated-visibility block, with 8 dp above it, in
 * the theme's body style and the colour passed in as a packed Long.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The release notes under AppComposablesKt.UpdateStatusRow, in `color`. */
class UpdateStatusLambda2(@JvmField val color: Long, @JvmField val notes: MutableState<Any?>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        // notes.value is cast to String, so a null or any other value throws here.
        // Color(color.toULong()) reads the Long's bits as Compose's packed colour value.
        Text(notes.value as String, Modifier.padding(top = 8.dp), Color(color.toULong()), style = AppLocals.theme.current.typography.bodyStyle.style)
    }
}
