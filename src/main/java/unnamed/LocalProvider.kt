/*
 * Provides one CompositionLocal value around a content lambda, run through runComposable with the
 * given composer; content must be a composable with no arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

/** CompositionLocalProvider of one value around a content lambda. */
object LocalProvider {
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = runComposable(composer) {
        CompositionLocalProvider(value, fn<@Composable () -> Unit>(content))
    }
}
