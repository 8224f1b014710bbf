package unnamed

import com.symeno.app.data.VlessConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the Xray layer's service is doing: XrayService sets it (STARTING, CONNECTING, RUNNING or
 * VLESS_DIRECT, DEFAULT once stopped), the full reset stops it, and the tile, the main screen and
 * the service's state combine read it.
 */
object XrayStatus {
    private val _state = MutableStateFlow(KernelMode.DEFAULT)
    @JvmField
    val state: StateFlow<KernelMode> = _state.asStateFlow()

    /** The VLESS config the running Xray layer was started with; null while none runs. */
    @JvmField
    val details: StateFlow<VlessConfig?> = RunningConfigs.vlessConfig

    @JvmStatic
    fun update(state: KernelMode) {
        _state.value = state
    }
}
