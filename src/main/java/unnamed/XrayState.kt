package unnamed

import com.symeno.app.data.XrayConfig

/** What ConfigChangeCoroutine case 1 emits: the Xray layer's inputs in one value. */
data class XrayState(
    val kernelMode: KernelMode,
    val xrayVpnMode: Boolean,
    val filteringEnabled: Boolean,
    val bypassMode: Boolean,
    val excludedApps: Set<*>,
    val xrayConfig: XrayConfig?,
    val connectionState: ConnectionState
)
