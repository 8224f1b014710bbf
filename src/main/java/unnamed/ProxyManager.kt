/*
 * Exposes proxy status and custom-core details as StateFlows for the UI and controls starting the
 * proxy service. Construction launches three collectors of app events on a main-thread supervisor
 * scope and records whether the custom core file exists. startProxy checks the service state,
 * starts the service, waits up to 20 seconds for a result, and then either stops the service and
 * shows an error or maps the state with updateStatus. showError sets an error status and launches
 * a reset job, which the next showError or startProxy cancels. runProbe loops forever, starting
 * the proxy whenever it is stopped and a probe URL is unreachable.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class ProxyManager(application: Application) {

    private val appContext: Context = application
    /**
     * Starts as StoppedState and is written only by showError, startProxy and updateStatus.
     */
    private val statusFlow = MutableStateFlow<ServiceState>(StoppedState)
    val status: StateFlow<ServiceState> = statusFlow.asStateFlow()

    private val customCoreFlow = MutableStateFlow(false)
    val hasCustomCore: StateFlow<Boolean> = customCoreFlow.asStateFlow()

    private val customCoreTimeFlow = MutableStateFlow<Long?>(null)
    val customCoreModified: StateFlow<Long?> = customCoreTimeFlow.asStateFlow()
    /** The two flows under the names BranchedCoroutine kind 21 writes them by. */
    @JvmField val runningState = MutableStateFlowRef(customCoreFlow)
    @JvmField val lastModifiedState = MutableStateFlowRef(customCoreTimeFlow)

    /**
     * The SupervisorJob keeps a failing child from cancelling the other collectors or the error
     * job.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Holds the reset launched by showError, so at most one is kept for cancelling.
     */
    private var errorJob: Job? = null

    suspend fun observeServiceState() {
        AppEvents.serviceState.collect(ProxyManagerCollector(this, 0))
    }

    suspend fun observeEvents() {
        AppEvents.events.collect(ProxyManagerCollector(this, 1))
    }

    suspend fun observeServiceChanges() {
        AppEvents.serviceState.collect(ProxyManagerCollector(this, 2))
    }

    /** The names the view model and the full reset read these flows under. */
    val context: Context get() = appContext
    val coreState: MutableStateFlow<ServiceState> get() = statusFlow
    /**
     * coreVersion is the custom-core presence flag, and stats is that file's modification time.
     */
    val coreVersion: StateFlow<Boolean> get() = hasCustomCore
    val customCoreEnabled: MutableStateFlow<Boolean> get() = customCoreFlow
    val stats: StateFlow<Long?> get() = customCoreModified
    val customCoreDetails: MutableStateFlow<Long?> get() = customCoreTimeFlow

    init {
        scope.launch { observeServiceState() }
        scope.launch { observeEvents() }
        scope.launch { observeServiceChanges() }
    }

    init {
        val coreFile = File(application.filesDir, "custom_core")
        // Presence is always recorded, but the time is set only when the file exists and otherwise
        // stays null.
        customCoreFlow.value = coreFile.exists()
        if (coreFile.exists()) {
            val lastMod = coreFile.lastModified()
            customCoreTimeFlow.value = lastMod
        }
    }

    fun showError(msg: String) {
        // Cancelling the older reset job first keeps it from acting on the new error.
        errorJob?.cancel()

        statusFlow.value = ErrorState(msg)

        errorJob = scope.launch {
            ErrorResetBlock(this@ProxyManager, 11)(this)
        }
    }

    suspend fun startProxy(config: ClientConfig, isRestart: Boolean) {
        val currentRunning = AppEvents.serviceState.value
        // A start is allowed on restart or when the core is stopped, in error or idle; any other
        // state returns at once.
        val allowedToStart = isRestart || currentRunning is CoreStopped ||
                currentRunning is CoreError || currentRunning is CoreIdle

        if (!allowedToStart) return

        errorJob?.cancel()

        // A leftover error is cleared first, because the check after the wait ignores the result
        // whenever the status is ErrorState.
        if (statusFlow.value is ErrorState) {
            statusFlow.value = StoppedState
        }

        ProxyService.start(appContext, config)
        // Yields null if no state arrives within 20000 ms.
        val result = withTimeoutOrNull(20000L) {
            StateWaitBlock(2)(this)
        } as CoreState?

        if (statusFlow.value !is ErrorState) {
            when (result) {
                null -> {
                    ProxyService.stop(appContext, false)
                    val errMsg = appContext.getString(R.string.error_proxy_not_started)
                    showError(errMsg)
                }

                is CoreError -> {
                    ProxyService.stop(appContext, false)
                    showError(result.message)
                }

                else -> {
                    updateStatus()
                }
            }
        }
    }

    /** Reads again whether a custom core is installed and when it was written. */
    fun refreshCoreStatus() {
        val coreFile = File(appContext.filesDir, "custom_core")
        customCoreFlow.value = coreFile.exists()
        // Unlike construction, a missing file resets the time back to null here.
        customCoreTimeFlow.value = if (coreFile.exists()) coreFile.lastModified() else null
    }

    /**
     * Copies the picked executable to filesDir/custom_core, which the service then runs; the
     * status then tells it is there and when it was written (BranchedCoroutine kind 21).
     */
    fun loadCustomCore(input: InputStream) {
        val coreFile = File(appContext.filesDir, "custom_core")
        // Both streams are closed even if the copy fails, and any existing core file is
        // overwritten.
        input.use { source -> coreFile.outputStream().use { source.copyTo(it) } }
        coreFile.setExecutable(true)
        BranchedCoroutine(this, coreFile, null, 21).invokeSuspend(Unit)
    }

    fun resetCustomCore() {
        // The file is read again afterwards, so the flows match the disk even if the delete
        // failed.
        File(appContext.filesDir, "custom_core").delete()
        refreshCoreStatus()
    }

    /**
     * Auto-launch: every [ProbeConfig.timeout] minutes, while the proxy is not running and the
     * probe URL cannot be reached directly, the proxy is started with the saved client config.
     */
    suspend fun runProbe(config: ProbeConfig) {
        while (true) {
            // The running check reads AppState.isRunning, not the service state that startProxy
            // checks.
            if (!AppState.isRunning.value && !reachable(config.url)) {
                // The saved client config is read fresh from its flow on each attempt.
                startProxy(ConfigKeys(appContext).clientConfigFlow.first(), false)
            }
            // The wait follows every check, including a start; a timeout of 5 sleeps 300000 ms.
            delay(config.timeout * 60_000L)
        }
    }

    /**
     * Runs on the IO dispatcher with 5-second connect and read timeouts; any 2xx or 3xx code
     * counts as reachable and any exception as unreachable.
     */
    private suspend fun reachable(url: String): Boolean = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.responseCode in 200..399
        } catch (_: Exception) {
            false
        } finally {
            conn?.disconnect()
        }
    }

    fun updateStatus() {
        val running = AppEvents.serviceState.value
        // The when covers every core state, so each one maps to a status; Connected keeps its
        // since time and label, and Error keeps its message.
        val result: ServiceState = when (running) {
            is CoreStopped -> StoppedState
            is CoreStarting -> StartingState
            is CoreRunning -> RunningState
            is CoreStopping -> StoppingState
            is CoreReconnecting -> ReconnectingState
            is CoreIdle -> IdleState
            is CoreConnected -> {
                val info = running.info
                ConnectedState(info.since, info.label)
            }
            is CoreError -> ErrorState(running.message)
        }
        statusFlow.value = result
    }
}
