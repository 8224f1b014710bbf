package unnamed

/**
 * The mode the Xray layer runs in, as the service's Xray observers read it: DEFAULT while the
 * kernel's own listener is used, XRAY while the traffic goes through the Xray layer; STARTING,
 * CONNECTING, RUNNING and VLESS_DIRECT are the layer's status as the Xray card and the tile show it.
 */
enum class KernelMode { DEFAULT, XRAY, STARTING, CONNECTING, RUNNING, VLESS_DIRECT }

/** The current [KernelMode]. */
object KernelModeHolder {
    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow(KernelMode.DEFAULT)
}

/** What the Xray restart task compares: whether Xray is enabled, and the mode it runs in. */
data class XrayRestartState(val enabled: Boolean, val kernelMode: KernelMode)
