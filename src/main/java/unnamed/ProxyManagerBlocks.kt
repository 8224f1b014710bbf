package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * ProxyManager's observers of the service: kind 0 maps each core state onto the status, kind 1
 * shows a reported error, kind 2 forgets the running configs once the service has stopped.
 */
class ProxyManagerCollector(private val manager: ProxyManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> manager.updateStatus()
            1 -> if (value is ErrorState) manager.showError(value.message)
            else -> if (value is CoreStopped) {
                AppState.clientConfigState.value = null
                RunningConfigs.wgConfig.value = null
                RunningConfigs.vlessConfig.value = null
                RunningConfigs.xrayConfig.value = null
            }
        }
    }
}

/** Clears a shown error after a while, unless a newer one replaced the timer. */
class ErrorResetBlock(private val manager: ProxyManager, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000)
        manager.updateStatus()
    }
}

/** Waits until a started core runs, connects or fails, and returns that state. */
class StateWaitBlock(@Suppress("UNUSED_PARAMETER") arity: Int) : suspend (CoroutineScope) -> CoreState {
    override suspend fun invoke(scope: CoroutineScope): CoreState =
        AppEvents.serviceState.first { it is CoreRunning || it is CoreConnected || it is CoreError }
}
