package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The view model's workers that ProfileInitializer launches: each keeps one of the view model's
 * flows in step with the stored setting it was loaded from (kind = the order they are read in).
 */
class ProfileWorker(
    private val store: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = store.configKeys
        when (kind) {
            0 -> c.isWgRunningFlow.collect { store.isBusy.value = it }
            1 -> c.connectionModeFlow.collect { store.themeMode.value = it }
            2 -> c.isXrayRunningFlow.collect { store.isFirstLaunch.value = it }
            3 -> c.clientConfigFlow.collect { store.clientConfig.value = it }
            4 -> c.isVlessRunningFlow.collect { store.isPermissionPending.value = it }
            5 -> c.isSocksEnabledFlow.collect { store.showConfigSheet.value = it }
            6 -> c.isDnsEnabledFlow.collect { store.showQrScanner.value = it }
            8 -> c.isAutoStartFlow.collect { store.isUpdating.value = it }
            9 -> c.isLogEnabledFlow.collect { store.autoReconnect.value = it }
            10 -> c.isNotifyEnabledFlow.collect { store.splitTunnelEnabled.value = it }
            11 -> c.isDebugFlow.collect { store.dnsEnabled.value = it }
            12 -> c.languageCodeFlow.collect { store.languageCode.value = it }
            13 -> c.deviceStateFlow.collect { store.updateInfo.value = it; store.refreshUpdateState(it) }
            14 -> c.wgConfigFlow.collect { store.wgConfig.value = it }
            15 -> c.xraySettingsFlow.collect { store.xraySettings.value = it }
            16 -> c.tlsSettingsFlow.collect { store.appSettings.value = it }
            17 -> c.xrayConfigFlow.collect { store.xrayConfig.value = it }
            18 -> c.vlessConfigFlow.collect { store.vlessConfig.value = it }
            19 -> c.enabledProfilesFlow.collect { store.excludedApps.value = it }
            20 -> c.profileListFlow.collect { store.logsFilter.value = it }
            21 -> AppState.restartPending.collect { store.showRestartHint.value = it }
            // The profiles and the active id are followed by ProfileManager itself; the dynamic-colours
            // setting (7) by nothing (showLogs is the log screen's own flag, not a stored setting).
            else -> Unit
        }
    }
}

/** Sets a state flow's value (the compiled form of an assignment). */
@Suppress("UNUSED_PARAMETER")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

/** The first value of a stored setting. */
suspend fun <T> Flow<T>.firstValue(): T = first()
