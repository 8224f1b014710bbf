/*
 * Holds the state that the proxy app's screens read and write. It passes through status, stats,
 * logs and update flows from ProxyManager, UpdateManager, LogBuffer and ProxyState, and keeps the
 * editable configs and settings in state flows that ProfileInitializer loads from ConfigKeys on an
 * IO worker. Setters save edits through ConfigKeys, and collectors started in init copy client,
 * Xray and VLESS config changes into the active profile, apply the language and restart the probe
 * job. Combined flows compare the edited configs with the running ones to tell when a restart is
 * needed. startConnection, toggleVpn and checkEndpoint start and stop the proxy service, and the
 * sheet methods move a bottom-sheet offset between 0 and a maximum.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.symeno.app.ProxyRunner
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.Profile
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.EmptyCoroutineContext

class MainViewModel(
    application: Application,
) : AndroidViewModel(application) {
    /**
     * The endpoint check that checkEndpoint last launched. Each new check cancels it first, so
     * only the latest check can restart the connection.
     */
    private var connectionTestJob: Job? = null
    private var pendingSessionJob: Job? = null
    @JvmField var lastRefreshMillis = 0L
    @JvmField var lastConnectMillis = 0L
    @JvmField var lastUpdateCheckMillis = 0L
    /**
     * The probe that applyLogsFilter last started. It is cancelled on every new filter, so at most
     * one probe runs.
     */
    private var configJob: Job? = null
    /**
     * The settle animation from settleSheet. dragSheet, resetSheet and settleSheet cancel it, so a
     * running spring can't overwrite a newer drag or reset.
     */
    private var sheetAnimationJob: Job? = null

    /**
     * Every setter below persists through this store. For several of the setters, the matching
     * flow only changes when the stored value is loaded back.
     */
    val configKeys = ConfigKeys(application)
    private val repository = ProxyManager(application)
    private val connectionManager = UpdateManager(application)
    /**
     * The profile manager gets a scope built here rather than viewModelScope. Work launched in
     * that scope doesn't depend on this view model being cleared.
     */
    private val profileManager = ProfileManager(
        configKeys,
        CoroutineScope(EmptyCoroutineContext),
        application.getString(R.string.profile_default_name),
    )

    val proxyStatus = repository.status
    /** The traffic the kernel reports on its stats socket, as pollTraffic last read it (null before the first read). */
    @JvmField val trafficState = MutableStateFlowRef(MutableStateFlow<TrafficSnapshot?>(null))
    val logs = LogBuffer.lines
    val coreVersion = repository.coreVersion
    val connectionStats = repository.stats
    val updateState = connectionManager.state
    val downloadProgress = connectionManager.downloadProgress

    /** The log screen's flows: the log as numbered entries, the connection stats and the status. */
    @JvmField val logFlow: StateFlow<List<LogEntry>> = logs.map(LogEntry::numbered)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LogEntry.numbered(logs.value))
    @JvmField val displayFlow = connectionStats
    @JvmField val statusFlow = proxyStatus

    /**
     * Each private flow is exposed under a public name. Most public names are typed
     * MutableStateFlow, so other classes can write them. notificationsEnabled, checkUpdatesOnStart
     * and installedApps are read-only views.
     */
    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: MutableStateFlow<Boolean> = _isUpdating
    private val _isConnecting = MutableStateFlow(false)
    val isConnecting: MutableStateFlow<Boolean> = _isConnecting
    private val _themeMode = MutableStateFlow(ActiveServer.DARK)
    val themeMode: MutableStateFlow<ActiveServer> = _themeMode
    private val _isFirstLaunch = MutableStateFlow(true)
    val isFirstLaunch: MutableStateFlow<Boolean> = _isFirstLaunch
    private val _clientConfig = MutableStateFlow(ClientConfig())
    @JvmField val clientConfig: MutableStateFlow<ClientConfig> = _clientConfig
    private val _showQrScanner = MutableStateFlow(false)
    val showQrScanner: MutableStateFlow<Boolean> = _showQrScanner
    private val _showLogs = MutableStateFlow(false)
    val showLogs: MutableStateFlow<Boolean> = _showLogs
    private val _isBusy = MutableStateFlow(false)
    val isBusy: MutableStateFlow<Boolean> = _isBusy
    private val _autoReconnect = MutableStateFlow(true)
    val autoReconnect: MutableStateFlow<Boolean> = _autoReconnect
    private val _splitTunnelEnabled = MutableStateFlow(false)
    val splitTunnelEnabled: MutableStateFlow<Boolean> = _splitTunnelEnabled
    private val _dnsEnabled = MutableStateFlow(true)
    val dnsEnabled: MutableStateFlow<Boolean> = _dnsEnabled
    private val _notificationsEnabled = MutableStateFlow(true)
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled.asStateFlow()
    private val _checkUpdatesOnStart = MutableStateFlow(true)
    val checkUpdatesOnStart: StateFlow<Boolean> = _checkUpdatesOnStart.asStateFlow()
    private val _languageCode = MutableStateFlow("system")
    val languageCode: MutableStateFlow<String> = _languageCode
    private val _wgConfig = MutableStateFlow(WgConfig())
    @JvmField val wgConfig: MutableStateFlow<WgConfig> = _wgConfig
    private val _xraySettings = MutableStateFlow(XraySettings())
    val xraySettings: MutableStateFlow<XraySettings> = _xraySettings
    private val _appSettings = MutableStateFlow(FeatureFlags(true, true, true, true))
    val appSettings: MutableStateFlow<FeatureFlags> = _appSettings
    private val _excludedApps = MutableStateFlow<Set<String>>(emptySet())
    val excludedApps: MutableStateFlow<Set<String>> = _excludedApps
    private val _xrayConfig = MutableStateFlow(XrayConfig())
    @JvmField val xrayConfig: MutableStateFlow<XrayConfig> = _xrayConfig
    private val _vlessConfig = MutableStateFlow(VlessConfig())
    @JvmField val vlessConfig: MutableStateFlow<VlessConfig> = _vlessConfig
    private val _installedApps = MutableStateFlow<List<String>>(emptyList())
    val installedApps: StateFlow<List<String>> = _installedApps.asStateFlow()
    private val _logsFilter = MutableStateFlow(ProbeConfig(0))
    val logsFilter: MutableStateFlow<ProbeConfig> = _logsFilter

    @JvmField
    val profiles = profileManager.profiles
    /** [activeProfileId] under the name the profile screens (ProfileUiKt) read. */
    @JvmField
    val selectedProfileId = profileManager.activeProfileId
    val profilesState: ProfilesStore get() = profileManager
    val coreSettings: ProxyManager get() = repository
    val context: Context get() = getApplication()

    /** Stored settings the initializer loads beside the ones above. */
    val isPermissionPending = MutableStateFlow(false)
    val showConfigSheet = MutableStateFlow(false)
    val updateInfo = MutableStateFlow<List<String>>(emptyList())
    val activeProfileId = profileManager.activeProfileId

    /** The Xray screen's reads: the service state, the kernel's local address as stored, and the active profile. */
    @JvmField val uiState: StateFlow<ServiceState> = ProxyState.status
    @JvmField val resolvedAddress: StateFlow<String?> = ProxyState.serverAddress
    /**
     * Looks up the active id in the profile list. It yields null while the id matches no profile,
     * for example before the profiles load. Eagerly keeps the value current even when no screen
     * collects it.
     */
    @JvmField val selectedProfile: StateFlow<Profile?> = combine(profiles, activeProfileId) { list, id -> list.find { it.id == id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The kernel settings form's reads (SettingsScreens.ClientConfigForm): the stored client config,
     * the service state (the form is read-only while the kernel runs), the kernel's stored address,
     * the active profile and whether an update runs.
     */
    @JvmField val configFlow: StateFlow<ClientConfig> = clientConfig
    @JvmField val connectionFlow: StateFlow<ServiceState> = proxyStatus
    @JvmField val messageFlow: StateFlow<String?> = resolvedAddress
    @JvmField val profilesFlow: StateFlow<Profile?> = selectedProfile
    @JvmField val updateFlow: StateFlow<Boolean> = isUpdating

    /**
     * True on devices whose supported ABIs include arm64-v8a or x86_64, so x86_64 devices count as
     * well.
     */
    val isArm64Supported = Build.SUPPORTED_ABIS.any { it == "arm64-v8a" || it == "x86_64" }
    /**
     * The first ABI the device lists, or "unknown" when the list is empty.
     */
    val primaryAbi = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"

    private val _pendingUpdate = MutableStateFlow<UpdateInfo?>(null)
    val pendingUpdate: MutableStateFlow<UpdateInfo?> = _pendingUpdate
    private val _pendingProfile = MutableStateFlow<Profile?>(null)
    val pendingProfile: StateFlow<Profile?> = _pendingProfile.asStateFlow()
    private val _pendingImport = MutableStateFlow<Profile?>(null)
    val pendingImport: StateFlow<Profile?> = _pendingImport.asStateFlow()

    private val isRefreshing = MutableStateFlow(false)
    private val _isSheetVisible = MutableStateFlow(true)
    val isSheetVisible: StateFlow<Boolean> = _isSheetVisible.asStateFlow()
    /**
     * Ranges from 0 to sheetMaxOffset. dragSheet clamps to that range, and settleSheet animates to
     * one of its two ends.
     */
    private val _sheetOffset = MutableStateFlow(0f)
    val sheetOffset: StateFlow<Float> = _sheetOffset.asStateFlow()
    /**
     * While this is 0 or less, dragSheet and settleSheet return at once. Nothing in this class
     * sets it.
     */
    private val _sheetMaxOffset = MutableStateFlow(0f)
    val sheetMaxOffset: StateFlow<Float> = _sheetMaxOffset.asStateFlow()
    /** The float that PendingConnectionsBadge (FloatAnimator.kt) animates. */
    @JvmField val animatedValue = FloatValueSource(0f)

    // True when the edited client config differs from the one the running proxy uses.
    val clientConfigChanged: StateFlow<Boolean> = combine(clientConfig, ProxyState.clientConfig) { current, running ->
        running != null && current != running
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // Pairs of (edited, running) configs; ConfigChangeCoroutine case 0 tells whether any running one differs.
    @Suppress("UNCHECKED_CAST")
    val configChanged: StateFlow<Boolean> = combineTransform<Any?, Boolean>(
        wgConfig, ActiveConfigs.wgConfig,
        vlessConfig, ActiveConfigs.vlessConfig,
        xrayConfig, ActiveConfigs.xrayConfig,
        clientConfig, ProxyState.clientConfig,
        transform = ConfigChangeCoroutine(3, null, 0) as suspend FlowCollector<Boolean>.(Array<Any?>) -> Unit
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Stays false while ProxyState.status is null, whatever the comparisons say.
     * WhileSubscribed(5_000) keeps the upstream combine alive for five seconds after the last
     * collector leaves, so a quick resubscription doesn't restart it.
     */
    val restartRequired: StateFlow<Boolean> = combine(
        clientConfigChanged, configChanged, ProxyState.status
    ) { clientChanged, otherChanged, status ->
        status != null && (clientChanged || otherChanged)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // Before init: the initializer's workers, off the main thread, may set it before the constructor ends.
    private val _showRestartHint = MutableStateFlow(false)
    val showRestartHint: MutableStateFlow<Boolean> = _showRestartHint
    /** The captcha challenge whose page the main screen last opened (MainScaffold). */
    @JvmField var openedCaptcha: CaptchaChallenge? = null

    /**
     * A collector on a StateFlow first receives the current value and then each distinct new one.
     * So every handler below runs once at start with whatever value is current, and again on each
     * change.
     */
    init {
        viewModelScope.launch { languageCode.collect { applyLanguage(it) } }
        viewModelScope.launch { logsFilter.collect { applyLogsFilter(it) } }
        // Only the client, Xray and VLESS configs are collected. wgConfig and xraySettings edits
        // reach the active profile when one of these three changes or when onConfigChanged is
        // called.
        viewModelScope.launch { clientConfig.collect { applyGlobalSettingsToProfiles() } }
        viewModelScope.launch { xrayConfig.collect { applyGlobalSettingsToProfiles() } }
        viewModelScope.launch { vlessConfig.collect { applyGlobalSettingsToProfiles() } }
        // Refreshes the kernel status before the stored settings load.
        repository.refreshCoreStatus()
        // Off the main thread: DataStore runs an edit's body in its caller's context.
        viewModelScope.launch(Dispatchers.IO) { with(ProfileInitializer(this@MainViewModel)) { initialize() } }
        pollTraffic()
    }

    /**
     * While the kernel connects or is connected, its traffic counters are read from its stats
     * socket once a second into trafficState (BranchedCoroutine kind 24 computes the rates).
     */
    private fun pollTraffic() = viewModelScope.launch(Dispatchers.IO) {
        // The stats socket is resolved once and reused for every read while this job lives.
        val socket = ProxyRunner.statsSocket(getApplication())
        // Connecting and Connected both map to true, so distinctUntilChanged drops that transition
        // and the loop keeps running. When polling turns false, collectLatest cancels the running
        // loop at its delay, and the new false value skips the loop entirely.
        AppState.status.map { it is ConnectedState || it === ConnectingState }.distinctUntilChanged().collectLatest { polling ->
            while (polling) {
                BranchedCoroutine(socket, this@MainViewModel, null, 24).invokeSuspend(Unit)
                // Also the point where collectLatest's cancellation stops the loop.
                delay(1000)
            }
        }
    }

    /** The settings page's states under the names it reads them by (SettingsContent). */
    @JvmField val connectionMode: StateFlow<FeatureFlags> = appSettings
    @JvmField val serverAddress: StateFlow<ProbeConfig> = logsFilter
    @JvmField val transportOptions: StateFlow<Set<String>> = excludedApps
    /** The excluded apps and the list settings under the names the per-app screen collects them by. */
    @JvmField val excludedAppsFlow: StateFlow<Set<String>> = excludedApps
    @JvmField val settingsFlow: StateFlow<FeatureFlags> = appSettings
    @JvmField val captchaMode: MutableStateFlow<Boolean> = Preferences.forceCaptchaTint
    @JvmField val captchaOptions: MutableStateFlow<Boolean> = Preferences.suppressCaptcha
    @JvmField val language: StateFlow<String> = languageCode

    /**
     * "system" gives an empty locale list, so the app follows the device language. Any other code
     * is read as language tags, for example "de" for German.
     */
    fun applyLanguage(code: String) {
        val tags = if (code == "system") LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(code)
        AppCompatDelegate.setApplicationLocales(tags)
    }

    /**
     * Returns true at once if there is no ConnectivityManager, no active network, or no internet
     * capability. Otherwise it makes up to three requests to url and returns true on the first
     * status from 200 to 399. An exception counts as a failed attempt, and it returns false after
     * the third failure.
     */
    private suspend fun checkInternet(url: String): Boolean {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val net = cm?.activeNetwork
        val caps = net?.let { cm.getNetworkCapabilities(it) }
        // Without an internet-capable network the check is skipped and treated as passed.
        if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) return true
        repeat(3) { attempt ->
            try {
                val conn = withContext(Dispatchers.IO) {
                    URL(url).openConnection() as HttpURLConnection
                }
                // The finally block disconnects even when reading the status code throws.
                val responseCode = try { withContext(Dispatchers.IO) { conn.responseCode } } finally { conn.disconnect() }
                if (responseCode in 200..399) return true
            } catch (_: Exception) {}
            // Waits only after attempts 0 and 1, so a full failure waits 1000 ms in total on top
            // of the request times.
            if (attempt < 2) delay(500)
        }
        return false
    }

    /**
     * Stops the service, then waits up to 5000 ms for ProxyState.isRunning to become false. If the
     * wait times out, it carries on anyway. It then pauses 600 ms and starts the proxy with the
     * edited client config as it stands at that moment. Callers must launch it in a coroutine.
     */
    suspend fun startConnection() {
        ProxyService.stop(repository.context, false)
        withTimeoutOrNull(5000) { ProxyState.isRunning.first { !it } }
        delay(600)
        repository.startProxy(clientConfig.value, isRestart = false)
    }

    /**
     * Always cancels the previous probe and starts a new one only for an enabled filter, so a
     * disabled filter just stops probing. The cancel takes effect at runProbe's next suspension
     * point.
     */
    private fun applyLogsFilter(filter: ProbeConfig) {
        configJob?.cancel()
        if (filter.isEnabled) {
            configJob = viewModelScope.launch(Dispatchers.IO) {
                repository.runProbe(filter)
            }
        }
    }

    /**
     * Reads the five edited configs and puts copies of them, after sanitize(), into the profile
     * whose id is active, leaving the others untouched. When the result equals the current list,
     * nothing is saved. That happens when the active profile already holds these configs or when
     * no profile has the active id.
     */
    private fun applyGlobalSettingsToProfiles() {
        val fillV = _clientConfig.value
        val fillX = _xraySettings.value
        val xrayCfg = _xrayConfig.value
        val wgCfg = _wgConfig.value
        val vlessCfg = _vlessConfig.value
        val currentActiveId = profileManager.activeProfileId.value
        val cur = profileManager.profiles.value
        val updated = cur.map { if (it.id == currentActiveId)
            it.copy(
                clientConfig = fillV,
                xraySettings = fillX,
                xrayConfig = xrayCfg,
                wgConfig = wgCfg,
                vlessConfig = vlessCfg
            ).sanitize()
        else it }
        if (updated != cur) profileManager.scope.launch { profileManager.saveProfiles(updated) }
    }

    /**
     * Returns when the id matches no profile. Each of the profile's configs is compared with the
     * running one, and a null running config is skipped. The WireGuard and Xray configs are
     * compared after fillDefaults(). If the proxy is running and anything differs, or no client
     * config is running, a restart is marked pending. The switch itself then shows the profile's
     * name in a toast.
     */
    fun syncProfile(profileId: String) {
        val p = profiles.value.find { it.id == profileId } ?: return
        val name = p.name
        val prefill = p.clientConfig
        val wgCfg = p.wgConfig
        val vless = p.vlessConfig
        val xray = p.xrayConfig

        val pfGlob = ProxyState.clientConfig.value
        val vlessGlob = ActiveConfigs.vlessConfig.value
        val wgGlob = ActiveConfigs.wgConfig.value
        val xrayGlob = ActiveConfigs.xrayConfig.value

        val changed = (pfGlob != null && prefill != pfGlob) ||
                      (wgGlob != null && wgCfg.fillDefaults() != wgGlob) ||
                      (vlessGlob != null && vless != vlessGlob) ||
                      (xrayGlob != null && xray.fillDefaults() != xrayGlob)

        if (ProxyState.isRunning.value && (changed || pfGlob == null)) {
            ProxyState.setRestartPending(true)
        }

        profileManager.switchProfile(profileId, p) {
            Toast.makeText(getApplication<Application>(), name, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the repository's scope is cancelled here; the framework cancels viewModelScope itself.
     * The scopes built from EmptyCoroutineContext, the profile manager's and the update calls',
     * are not cancelled.
     */
    override fun onCleared() {
        repository.scope.cancel()
    }

    fun checkEndpoint(force: Boolean) {
        val addrRaw = ActiveConfigs.xrayConfig.value?.getConnectableAddress() ?: return
        if (addrRaw.isBlank()) return
        val ipv4Hostname = "(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])"
        // Group 1 is the host (localhost, dotted labels or four dotted numbers) and group 2 is a
        // port of up to five digits. Bracketed IPv6 addresses don't match.
        val addrRegex = Pattern.compile("^(localhost|(?:$ipv4Hostname\\.)*$ipv4Hostname|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$")
        val matcher = addrRegex.matcher(addrRaw)
        if (!matcher.matches()) return

        val portStr = matcher.group(2) ?: return
        val port = portStr.toIntOrNull() ?: return
        if (port < 1 || port >= 65536) return

        connectionTestJob?.cancel()
        connectionTestJob = viewModelScope.launch {
            if (!checkInternet("http://$addrRaw") && force) startConnection()
        }
    }

    /**
     * deletedIndex is the position of the first profile being deleted, or -1 if no id matches. For
     * example, deleting [B] from [A, B, C] gives index 1, remaining [A, C] and no chosen next
     * profile. Deleting every profile adds a new one with a random UUID and the default name,
     * which becomes active.
     */
    fun deleteProfiles(ids: List<String>) {
        val current = profileManager.profiles.value
        val deletedIndex = current.indexOfFirst { it.id in ids }
        val remaining = current.filterNot { it.id in ids }

        val wasActiveDeleted = profileManager.activeProfileId.value in ids
        val (finalRemaining, nextActive) = if (remaining.isEmpty()) {
            val newProfile = Profile(
                id = UUID.randomUUID().toString(),
                name = profileManager.defaultName
            )
            listOf(newProfile) to newProfile
        } else {
            remaining to null
        }

        // When the manager reports a new active profile, syncProfile applies it, including the
        // restart check.
        profileManager.scope.launch {
             profileManager.deleteProfiles(
                 remaining = finalRemaining,
                 nextActive = nextActive,
                 wasActiveDeleted = wasActiveDeleted,
                 deletedIndex = deletedIndex,
                 onActiveChanged = { id: String -> syncProfile(id) }
             )
        }
    }

    /**
     * Collects the name and UTF-8 text of each non-directory entry whose name ends in ".json"
     * (case-sensitive), reading each entry fully into memory. use closes the zip stream. Any
     * exception, while reading or while handing off to importProfiles, is swallowed silently, and
     * an archive without such entries does nothing. The import callback puts a profile into
     * pendingImport.
     */
    fun importProfilesFromZip(inputStream: InputStream) {
        try {
            val results = mutableListOf<Pair<String, String>>()
            ZipInputStream(inputStream).use { zis ->
                var entry: ZipEntry?
                while (zis.nextEntry.also { entry = it } != null) {
                    if (!entry!!.isDirectory && entry!!.name.endsWith(".json")) {
                        val content = String(zis.readBytes(), Charsets.UTF_8)
                        results.add(entry!!.name to content)
                    }
                }
            }
            if (results.isNotEmpty()) {
                profileManager.importProfiles(results) { profile: Profile -> _pendingImport.value = profile }
            }
        } catch (_: Exception) {
            return
        }
    }

    /**
     * If the downloaded APK is missing, it publishes an UpdateError with a localized message and
     * stops there.
     */
    fun installUpdate() {
        val ctx = getApplication<Application>()
        if (!connectionManager.apkFile.exists()) {
            connectionManager.mutableState.value = UpdateError(ctx.getString(R.string.error_update_file_not_found))
            return
        }

        val packageName = ctx.packageName
        // FileProvider.getUriForFile needs this authority to match a provider declared for it.
        // Otherwise it throws.
        val fileProviderAuthority = "$packageName.fileprovider"
        val file = connectionManager.apkFile

        val uri = FileProvider.getUriForFile(ctx, fileProviderAuthority, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI. NEW_TASK is needed because
            // the activity is started from the Application context rather than an Activity.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ctx.startActivity(intent)
    }

    /**
     * Moves the sheet by a third of the drag, cancelling any settle animation first. A positive
     * drag lowers the offset down to a floor of 0, and a negative one raises it up to a ceiling of
     * maxOffset. With max 200 and offset 90, a drag of +30 gives 80, and a drag of -600 gives 290,
     * clamped to 200.
     */
    fun dragSheet(offset: Float) {
        val maxOffset = _sheetMaxOffset.value
        if (maxOffset <= 0f) return
        sheetAnimationJob?.cancel()
        val reducedDelta = offset / 3f
        if (reducedDelta > 0f) {
            val newOffset = _sheetOffset.value - reducedDelta
            _sheetOffset.value = if (newOffset < 0f) 0f else newOffset
        } else {
            val newOffset = _sheetOffset.value - reducedDelta
            _sheetOffset.value = if (newOffset > maxOffset) maxOffset else newOffset
        }
    }

    /**
     * Shows the sheet fully and drops any settle animation in flight.
     */
    fun resetSheet() {
        sheetAnimationJob?.cancel()
        _isSheetVisible.value = true
        _sheetOffset.value = 0f
    }

    fun toggleVpn(enable: Boolean) {
        viewModelScope.launch {
            if (enable) startConnection() else ProxyService.stop(getApplication<Application>(), false)
        }
    }

    /**
     * The target is 0 when velocity exceeds 300, or when velocity is at least -1500 and the offset
     * is at most 80% of the maximum. Otherwise the target is the maximum. With max 200: velocity 0
     * at 150 settles to 0 (150 ≤ 160), velocity 0 at 170 to 200, and velocity -2000 to 200.
     */
    fun settleSheet(velocity: Float) {
        val maxOffset = _sheetMaxOffset.value
        if (maxOffset <= 0f) return
        sheetAnimationJob?.cancel()

        val currentOffset = _sheetOffset.value
        val target = if (velocity > 300f || (velocity >= -1500f && !(currentOffset > maxOffset * 0.8f))) {
            0f
        } else {
            maxOffset
        }

        // No animation starts when the sheet already sits at the target.
        if (currentOffset != target) {
            sheetAnimationJob = viewModelScope.launch {
                val animationSpec = spring<Float>(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
                // A non-bouncy, medium-low stiffness spring writes each intermediate value into
                // the sheet offset.
                animate(
                    initialValue = currentOffset,
                    targetValue = target,
                    animationSpec = animationSpec
                ) { value, _ ->
                    _sheetOffset.value = value
                }
            }
        }
    }

    /** [isAutoCheck]: the check at start, run while CHECK_UPDATES (isLogEnabledFlow, on by default) is on; it fails silently. */
    @JvmOverloads
    fun checkForUpdates(isAutoCheck: Boolean = false) {
        // A manual check always runs. An automatic one runs only if the stored flag's first value
        // is true. The own scope means clearing the view model doesn't cancel the check.
        CoroutineScope(EmptyCoroutineContext).launch {
            if (!isAutoCheck || configKeys.isLogEnabledFlow.first()) connectionManager.checkForUpdates(isAutoCheck)
        }
    }

    /** The update row's download action: fetches the release the check found, like the check outside the ViewModel's scope. */
    fun downloadUpdate() {
        CoroutineScope(EmptyCoroutineContext).launch {
            connectionManager.downloadUpdate()
        }
    }

    /**
     * Only saves the toggled set; the excluded-apps flow isn't written here. For example, toggling
     * "a" in {a} saves the empty set.
     */
    fun toggleExcludedApp(packageName: String) {
        val current = _excludedApps.value
        val updated = if (packageName in current) current - packageName else current + packageName
        viewModelScope.launch { configKeys.saveExcludedApps(updated) }
    }

    fun setProbeConfig(filter: ProbeConfig) = setLogsFilter(filter)

    /** A stored config changed: the active profile takes the edited configs. */
    fun onConfigChanged() = applyGlobalSettingsToProfiles()

    /** The stored '|' list was (re)loaded into [updateInfo]. */
    fun refreshUpdateState(list: List<String>) {
        updateInfo.value = list
    }

    fun loadCustomCore(input: InputStream) = repository.loadCustomCore(input)

    fun resetCustomCore() = repository.resetCustomCore()

    /**
     * Only saves the filter. The probe restarts once logsFilter changes and its collector in init
     * calls applyLogsFilter.
     */
    fun setLogsFilter(filter: ProbeConfig) {
        viewModelScope.launch { configKeys.saveProbeConfig(filter) }
    }

    /**
     * Unlike setLogsFilter, this updates the flow immediately as well as saving it.
     */
    fun setAppSettings(settings: FeatureFlags) {
        _appSettings.value = settings
        viewModelScope.launch { configKeys.saveFeatureFlags(settings) }
    }

    /**
     * Parses the text and does nothing when the result equals the current config. Otherwise it
     * updates the flow and saves.
     */
    fun setWgConfig(text: String) {
        val newConfig = WgConfig.parse(text)
        if (_wgConfig.value != newConfig) {
            _wgConfig.value = newConfig
            viewModelScope.launch { configKeys.saveWgConfig(newConfig) }
        }
    }

    /** The restart banner's reset: each edited config goes back to the running one and is saved, so no restart is needed. */
    fun resetToRunning() {
        // A single coroutine saves in the order client, WireGuard, VLESS, Xray. Any config that
        // has no running value keeps its edited state.
        viewModelScope.launch {
            ProxyState.clientConfig.value?.let { _clientConfig.value = it; configKeys.saveClientConfig(it) }
            ActiveConfigs.wgConfig.value?.let { _wgConfig.value = it; configKeys.saveWgConfig(it) }
            ActiveConfigs.vlessConfig.value?.let { _vlessConfig.value = it; configKeys.saveVlessConfig(it) }
            ActiveConfigs.xrayConfig.value?.let { _xrayConfig.value = it; configKeys.saveXrayConfig(it) }
        }
    }

    /** The onboarding's end (MainRoute): the first launch is over, for later starts too. */
    fun endOnboarding() {
        // Hides the onboarding at once and stores that it has finished.
        _isFirstLaunch.value = false
        viewModelScope.launch { configKeys.saveFirstLaunchDone() }
    }

    /**
     * The Xray screen's edits of the Xray and VLESS configs are saved; the view model takes them as
     * the store hands them back (ProfileWorker), in the order they were saved. Setting them here as
     * well would let a value the store handed out before the save pull them back afterwards, and the
     * screen, which reseeds its fields from the view model, would save that older value again.
     */
    fun setXrayConfig(config: XrayConfig) {
        // When the config equals the current value, no save is made.
        if (_xrayConfig.value != config) viewModelScope.launch { configKeys.saveXrayConfig(config) }
    }

    /**
     * Same rule as setXrayConfig: a config equal to the current VLESS value is not saved, and the
     * flow updates only when the store hands the value back.
     */
    fun setVlessConfig(config: VlessConfig) {
        if (_vlessConfig.value != config) viewModelScope.launch { configKeys.saveVlessConfig(config) }
    }

    /**
     * Sets the flow and saves it. It isn't among the flows collected in init, so the active
     * profile picks it up on the next config change.
     */
    fun setXraySettings(settings: XraySettings) {
        _xraySettings.value = settings
        viewModelScope.launch { configKeys.saveXraySettings(settings) }
    }
}
