package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

/** collectAsState of a StateFlow ([StateCollector.collect]) under the name the kernel settings call it by. */
object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): HeldState = StateCollector.collect(flow, composer) as HeldState
}
