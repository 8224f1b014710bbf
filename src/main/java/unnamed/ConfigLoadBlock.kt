package unnamed

import kotlinx.coroutines.flow.first

/**
 * The stored-settings work of ProxyReceiver and ProxyTileService, by [kind]: 0 (START_VPN) turns
 * VPN mode on and 1 (STOP_VPN) turns it off, as the VPN switch does once its consent is given;
 * a running Xray layer starts or stops the VPN service as the mode changes (HevVpnService.follow).
 * 2 and 4 read the client config, 3 and 5 the
 * auto-launch config.
 */
class ConfigLoadBlock(
    private val store: AppContextHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = when (kind) {
        0, 1 -> store.saveXraySettings(store.xraySettingsFlow.first().copy(xrayVpnMode = kind == 0)).let { Unit }
        2, 4 -> store.configFlow.first()
        else -> store.probeConfigFlow.first()
    }
}
