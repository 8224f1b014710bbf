package unnamed

import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Xray-side configs the running proxy was started with (null while none runs): the view
 * model compares the edited configs with them to tell whether a restart is required.
 */
object RunningConfigs {
    @JvmField val wgConfig = MutableStateFlow<WgConfig?>(null)
    @JvmField val vlessConfig = MutableStateFlow<VlessConfig?>(null)
    @JvmField val xrayConfig = MutableStateFlow<XrayConfig?>(null)
}

typealias ActiveConfigs = RunningConfigs
