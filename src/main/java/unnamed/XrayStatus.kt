package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the Xray layer's service is doing: XrayService sets it, the full reset stops it. */
object XrayStatus {
    private val _state = MutableStateFlow<ServiceState>(StoppedState)
    @JvmField
    val state: StateFlow<ServiceState> = _state.asStateFlow()

    @JvmStatic
    fun update(state: ServiceState) {
        _state.value = state
    }
}
