package unnamed

import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * The configs of the running proxy ([RunningConfigs], null while none runs) under the names the
 * Xray screen collects them by: it marks each field that differs from the running value.
 */
object GlobalState {
    @JvmField val serviceState: StateFlow<XrayConfig?> = RunningConfigs.xrayConfig
    @JvmField val serviceStats: StateFlow<WgConfig?> = RunningConfigs.wgConfig
    @JvmField val serviceFlags: StateFlow<VlessConfig?> = RunningConfigs.vlessConfig
}
