/*
 * Wraps one ProvidedValue around a composable content lambda for Java callers and runs it through
 * runComposable in the given composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/** CompositionLocalProvider of one value around a composable lambda. */
object CompositionProvider {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        // content is cast to a composable function without a check. changed is not forwarded,
        // because runComposable invokes the block with flags 1.
        runComposable(composer) { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
    }
}
