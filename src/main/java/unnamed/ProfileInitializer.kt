/*
 * Reads the stored settings once at startup, copies them into the view model's state, saves a
 * default profile when no profiles exist, then starts one ProfileWorker for each index from 0 to
 * 22. The work runs as a suspend extension on a caller-supplied CoroutineScope. Every config flow
 * is read before any store field is written. MainViewModel, held as store, is the shared state:
 * its configKeys supply both the reads and the profile writes.
 */
package unnamed

import com.symeno.app.R
import com.symeno.app.data.Profile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class ProfileInitializer(private val store: MainViewModel) {
    /**
     * Must be called with a CoroutineScope receiver, for example inside scope.launch {
     * with(initializer) { initialize() } }. That receiver is handed to 22 of the 23 workers
     * launched at the end.
     */
    suspend fun CoroutineScope.initialize() {
        val c = store.configKeys
        // The 21 reads below are awaited one after another, so the method suspends until all of
        // them have returned.
        val isWgRunning = c.isWgRunningFlow.firstValue()
        val connectionMode = c.connectionModeFlow.firstValue()
        val isXrayRunning = c.isXrayRunningFlow.firstValue()
        val clientConfig = c.clientConfigFlow.firstValue()
        val isVlessRunning = c.isVlessRunningFlow.firstValue()
        val isSocksEnabled = c.isSocksEnabledFlow.firstValue()
        val isDnsEnabled = c.isDnsEnabledFlow.firstValue()
        val isSplitTunnel = c.isSplitTunnelFlow.firstValue()
        val isAutoStart = c.isAutoStartFlow.firstValue()
        val isLogEnabled = c.isLogEnabledFlow.firstValue()
        val isNotifyEnabled = c.isNotifyEnabledFlow.firstValue()
        val isDebug = c.isDebugFlow.firstValue()
        val languageCode = c.languageCodeFlow.firstValue()
        val proxyOptions = c.deviceStateFlow.firstValue()
        val wgConfig = c.wgConfigFlow.firstValue()
        val xraySettings = c.xraySettingsFlow.firstValue()
        val tlsSettings = c.tlsSettingsFlow.firstValue()
        val xrayConfig = c.xrayConfigFlow.firstValue()
        val vlessConfig = c.vlessConfigFlow.firstValue()
        val enabledProfiles = c.enabledProfilesFlow.firstValue()
        val profiles = c.profileListFlow.firstValue()
        store.isBusy.updateState(null, isWgRunning)
        store.themeMode.value = connectionMode
        store.isFirstLaunch.updateState(null, isXrayRunning)
        store.clientConfig.value = clientConfig
        store.isPermissionPending.updateState(null, isVlessRunning)
        store.showConfigSheet.updateState(null, isSocksEnabled)
        store.showQrScanner.updateState(null, isDnsEnabled)
        store.isUpdating.updateState(null, isAutoStart)
        store.autoReconnect.updateState(null, isLogEnabled)
        store.splitTunnelEnabled.updateState(null, isNotifyEnabled)
        store.dnsEnabled.updateState(null, isDebug)
        store.languageCode.value = languageCode
        store.updateInfo.value = proxyOptions
        // The object read from deviceStateFlow is both stored in updateInfo and passed straight to
        // refreshUpdateState, so the call gets the same object that was just assigned.
        store.refreshUpdateState(proxyOptions)
        // applyLanguage runs after languageCode is assigned, so the field already holds the same
        // code as the argument.
        store.applyLanguage(languageCode)
        store.wgConfig.value = wgConfig
        store.xraySettings.value = xraySettings
        store.appSettings.value = tlsSettings
        store.xrayConfig.value = xrayConfig
        store.vlessConfig.value = vlessConfig
        store.excludedApps.value = enabledProfiles
        store.logsFilter.value = profiles

        // Seed a default profile from the current settings when none are stored
        val cleanedProfiles = c.configCleanerFlow.firstValue()
        // Both the cleaned list and the in-memory profiles must be empty; if either holds even one
        // profile, nothing is saved here.
        if (cleanedProfiles.isEmpty() && store.profiles.value.isEmpty()) {
            // Built from the client, Xray, wgConfig and vlessConfig values read above, with a
            // fixed id of "default" and a name from a string resource; fillDefaults is applied
            // before saving.
            val defaultProfile = Profile(
                id = "default",
                name = store.context.getString(R.string.profile_default_name),
                clientConfig = clientConfig,
                xraySettings = xraySettings,
                xrayConfig = xrayConfig,
                wgConfig = wgConfig,
                vlessConfig = vlessConfig,
            ).fillDefaults()

            c.saveProfiles(listOf(defaultProfile))
            // The active id saved here is the same "default" id, so it names the single profile
            // written on the line above.
            c.saveActiveProfileId(defaultProfile.id)
        }

        // isConnecting is updated with true before any worker is launched.
        store.isConnecting.updateState(null, true)
        // Workers take indices 0 through 22, each exactly once, and all pass 3 as the last
        // argument. Only index 10 is given store.viewModelScope; every other index gets the
        // receiver scope.
        Launcher.launch(store.viewModelScope, null, null, ProfileWorker(store, null, 10), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 15), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 16), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 17), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 18), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 19), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 20), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 21), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 22), 3)
        // Indices 0 to 9 follow here, then 11 to 14 below, which completes the range without
        // repeating 10.
        Launcher.launch(this, null, null, ProfileWorker(store, null, 0), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 1), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 2), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 3), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 4), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 5), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 6), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 7), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 8), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 9), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 11), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 12), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 13), 3)
        Launcher.launch(this, null, null, ProfileWorker(store, null, 14), 3)
    }
}
