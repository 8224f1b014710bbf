package unnamed

import kotlinx.coroutines.flow.StateFlow

/** collectAsState under the name the per-app screen calls it by ([StateCollector]). */
object FlowStatesKt {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: he1): XrayConfigState = StateCollector.collect(flow, composer.c)
}
