package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

/** collectAsState of a StateFlow, as the settings page holds it ([XrayConfigState]). */
object StateCollector {
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: Composer): XrayConfigState = composeValue(composer) {
        @Suppress("UNCHECKED_CAST")
        val state = (flow as StateFlow<Any?>).collectAsState()
        remember(state) { HeldState(state) }
    }
}
