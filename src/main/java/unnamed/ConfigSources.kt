/*
 * Creates the Xray screen's scroll state and keeps a single ConfigSource that wraps it across
 * recompositions.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/** Remembers the Xray screen's [ConfigSource]. */
object ConfigSources {
    @JvmStatic
    fun remember(composer: Composer): ConfigSource = composeValue(composer) {
        val scroll = rememberScrollState()
        // Keyed on scroll, so the wrapper is rebuilt only when the scroll state itself is
        // replaced.
        remember(scroll) { ConfigSource(scroll) }
    }
}
