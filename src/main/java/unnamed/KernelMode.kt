package unnamed

/**
 * The mode the Xray layer runs in, as the service's Xray observers read it: DEFAULT while the
 * kernel's own listener is used, XRAY while the traffic goes through the Xray layer; STARTING,
 * CONNECTING, RUNNING and VLESS_DIRECT are the layer's status as the Xray card and the tile show it.
 */
enum class KernelMode {
    DEFAULT, XRAY, STARTING, CONNECTING, RUNNING, VLESS_DIRECT;

    /**
     * The layer's status under the names the dual route's sync (ProxyServiceSync) tests: PROXY no
     * layer running, DIRECT VLESS on the direct route, DUAL VLESS back through the kernel.
     */
    companion object {
        @JvmField val PROXY = DEFAULT
        @JvmField val DIRECT = VLESS_DIRECT
        @JvmField val DUAL = RUNNING
    }
}

/** The kernel's mode: XRAY from a start with the Xray layer on (runProxyStart) until the stop. */
object KernelModeHolder {
    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow(KernelMode.DEFAULT)
}

/** What the Xray restart task compares: whether Xray is enabled, and the mode it runs in. */
data class XrayRestartState(val enabled: Boolean, val kernelMode: KernelMode)
