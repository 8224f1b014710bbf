/*
 * Collects a StateFlow as Compose State through composeValue with the composer's c, so readers
 * recompose when it emits.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** collectAsState under its obfuscated name. */
object lj4 {
    @JvmStatic
    fun a(flow: StateFlow<*>, composer: he1): State<*> = composeValue(composer.c) { flow.collectAsState() }
}
