/*
 * Draws a determinate Material3 progress bar inside UpdateStatusRow's animated-visibility block,
 * spanning the full width with 8 dp above it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The download progress bar of AppComposablesKt.UpdateStatusRow, `progress` percent. */
class UpdateStatusLambda(@JvmField val progress: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        // The fraction is given as a lambda, so the indicator reads it when it draws. Dividing by
        // 100f turns 45 into 0.45. A progress outside 0..100 is passed on as it is.
        LinearProgressIndicator({ progress / 100f }, Modifier.fillMaxWidth().padding(top = 8.dp))
    }
}
