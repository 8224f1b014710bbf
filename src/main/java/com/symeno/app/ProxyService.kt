/*
 * Runs a foreground Android service that supervises an external proxy process held in processRef,
 * reading its log lines to set app status and to decide whether a failure is fatal or restartable.
 * onCreate builds an IO coroutine scope with watchers that refresh ServiceLifecycleTask and
 * ServiceControl when AppState changes, plus a fixed-interval ticker. onStartCommand either runs
 * the stop path once, guarded by isStopping, or starts ProxyRunner.run in proxyJob. startProxy
 * sets the first status, shows the foreground notification, takes a wake lock and registers a
 * network callback. handleErrorLine and handleOutputLine record their verdicts as fatal,
 * restartable and captchaPending flags on a ProcessLogger and return true when a line settles the
 * outcome.
 */
package com.symeno.app

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration
import com.symeno.app.data.XraySettings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppState
import unnamed.CaptchaChallenge
import unnamed.ConnectingState
import unnamed.ConnectivityCheck
import unnamed.ErrorState
import unnamed.NetworkCallbackImpl
import unnamed.NetworkSpeed
import unnamed.PipeActive
import unnamed.PipeAvailable
import unnamed.ProcessLogger
import unnamed.ReconnectingState
import unnamed.ServiceControl
import unnamed.ServiceLifecycleTask
import unnamed.StoppedState
import unnamed.TextUtils2
import unnamed.WaitingState

class ProxyService : Service() {
    lateinit var serviceScope: CoroutineScope
    var proxyJob: Job? = null
    var tickerJob: Job? = null
    var secondaryJob: Job? = null
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Volatile so a write on one thread is seen by readers on others; startProxy resets it to
     * false for each run.
     */
    @Volatile
    var intentionalRestart = false
    var networkCallback: NetworkCallbackImpl? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * startProxy resets this to -1 before it registers a new network callback.
     */
    var lastNetworkTransport = -1L
    var retryCount = 0

    /**
     * A concurrent set because ConnectivityManager callbacks arrive on their own thread; while it
     * holds any entry, checkNetworkAvailable returns false without probing, and it is cleared on
     * unregister and at each startProxy.
     */
    val activeNetworks = ConcurrentHashMap.newKeySet<String>()

    /**
     * Holds at most one process; stopProcess takes it out atomically, so only one caller gets to
     * destroy it.
     */
    val processRef = AtomicReference<Process?>()
    /**
     * Only the first stop action to flip this from false to true runs the teardown; a new start
     * and startProxy reset it.
     */
    val isStopping = AtomicBoolean(false)
    /**
     * Cleared by a stop the user asked for and by onDestroy.
     */
    val shouldRestart = AtomicBoolean(false)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // SupervisorJob keeps one failing child, such as a watcher, from cancelling the others or
        // the proxy job.
        serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        ServiceControl.prepare(this)
        ServiceControl.attach(this, serviceScope)

        // collectLatest cancels a refresh still in progress when a newer status arrives, so only
        // the latest value is acted on.
        serviceScope.launch {
            AppState.status.collectLatest {
                ServiceLifecycleTask.refresh(this@ProxyService)
            }
        }

        serviceScope.launch {
            AppState.statusText.collectLatest {
                ServiceControl.update(this@ProxyService)
            }
        }

        tickerJob?.cancel()
        // Refreshes every 450 ms even when no status changes; the stop path cancels it and clears
        // the field.
        tickerJob = serviceScope.launch {
            while (true) {
                delay(450)
                ServiceLifecycleTask.refresh(this@ProxyService)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // Both stop actions share one path; the user variant also clears shouldRestart.
        if (action == "ACTION_STOP" || action == "ACTION_STOP_BY_USER") {
            val viaUser = (action == "ACTION_STOP_BY_USER")
            // A duplicate stop intent sees true here and only returns START_NOT_STICKY.
            if (!isStopping.getAndSet(true)) {
                tickerJob?.cancel()
                tickerJob = null

                val nm = getSystemService(NotificationManager::class.java)
                // The same notification id 3 that startProxy clears before a run.
                nm.cancel(3)
                AppState.setStatus(StoppedState)
                ServiceControl.detach(this)

                // stopForeground and stopSelf run only after the process is destroyed; the
                // onDestroy that stopSelf triggers calls stopProcess again, which then finds
                // processRef already null.
                serviceScope.launch {
                    if (viaUser) shouldRestart.set(false)
                    stopProcess()
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
            return START_NOT_STICKY
        }

        // Cleared so that a later stop intent can run the teardown again.
        isStopping.set(false)
        // A stop detached the watchers; a start on the same instance (stop, then start) needs them again.
        ServiceControl.attach(this, serviceScope)
        // Cancelling the previous job keeps a single ProxyRunner per service instance.
        proxyJob?.cancel()
        proxyJob = serviceScope.launch { ProxyRunner.run(this@ProxyService) }

        // If the system recreates the service it may deliver a null intent; its null action fails
        // both stop checks, so it starts the proxy again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before the scope is cancelled so nothing reading these flags restarts the proxy
        // during teardown.
        shouldRestart.set(false)
        isStopping.set(true)

        AppState.setStatus(StoppedState)
        // Its settings watcher would start the Xray layer again on the next run's mode.
        ServiceControl.detach(this)

        handler.removeCallbacksAndMessages(null)
        unregisterNetworkCallback()

        TextUtils2.addLog(getString(R.string.log_stop_ui))

        // A separate scope, because serviceScope is cancelled on the next line; stopProcess itself
        // also cannot be cancelled once it holds the process.
        CoroutineScope(Dispatchers.IO).launch {
            stopProcess()
        }
        serviceScope.cancel()
        // Releasing a wake lock that is not held throws, hence the isHeld check.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.release()
        }
    }

    /**
     * Checks the line against known error phrases in order; a listening line sets restartable but
     * returns false, so the later checks still run on it.
     */
    suspend fun handleErrorLine(s: String, m: ProcessLogger): Boolean {
        // Skipped while the status is PipeAvailable, so that state is never overwritten by this
        // line.
        if (s.contains("socks5 server listening on") && AppState.status.value !is PipeAvailable) {
            AppState.setStatus(ConnectingState)
            showStatus(getString(R.string.proxy_active))
            m.restartable = true
        }

        if (s.contains("setupcipher failed")) {
            AppState.setStatus(ErrorState(getString(R.string.error_invalid_auth_key)))
            m.fatal = true
            return true
        }

        if (s.contains("failed to connect link") || s.contains("failed to create link")) {
            // A link failure on a FAST network is blamed on the platform and is fatal; on any
            // other measured speed it only asks for a restart.
            val speed = withContext(Dispatchers.IO) { NetworkProbe.measure(this@ProxyService) }
            if (speed == NetworkSpeed.FAST) {
                AppState.setStatus(ErrorState(getString(R.string.error_platform_unavailable)))
                m.fatal = true
            } else {
                m.restartable = true
            }
            return true
        }

        if (s.contains("remote not ready") || s.contains("openstream failed")) {
            val now = System.currentTimeMillis()
            // A 10-second window counted from its first line: the first line sets the count to 1,
            // and the seventh within 10 s of that start requests a restart; a line arriving after
            // 10 s starts a new window at 1.
            if (now - m.notReadyWindowStart > 10000) {
                m.notReadyCount = 1
                m.notReadyWindowStart = now
            } else {
                m.notReadyCount++
                if (m.notReadyCount >= 7) {
                    TextUtils2.addLog(getString(R.string.log_too_many_remote_not_ready))
                    m.restartable = true
                    return true
                }
            }
        }
        return false
    }

    /**
     * The lowercase phrases are matched against normalized, while the capitalised URL and fallback
     * phrases are matched against the raw message.
     */
    suspend fun handleOutputLine(message: String, normalized: String, m: ProcessLogger): Boolean {
        // --- 1. Critical Failures ---
        if (normalized.contains("vk signaling connect rejected: not authorized") ||
            normalized.contains("failed to validate connection url") ||
            normalized.contains("second shutdown signal received") ||
            normalized.contains("panic") ||
            normalized.contains("fatal")
        ) {
            // In PipeAvailable mode the status stays as it is, but the line is still fatal.
            if (AppState.status.value !is PipeAvailable) {
                AppState.setStatus(ErrorState(message))
                showStatus(getString(R.string.error_connecting))
            }
            m.fatal = true
            return true
        }

        // --- 2. Restartable / Soft Failures ---
        val isTerminated = normalized.contains("vk signaling loop terminated")
        // A signaling loop that ended with WebSocket close code 1000, the normal closure, is not
        // treated as a failure.
        val isNormalClose = normalized.contains("close 1000 (normal)")

        if (normalized.contains("vk authorize anonymous flow failed") ||
            normalized.contains("vk calls login failed") ||
            normalized.contains("vk join conversation failed") ||
            (isTerminated && !isNormalClose)
        ) {
            m.restartable = true
            return true
        }

        // --- 3. VPN Bridge Errors ---
        if (normalized.contains("failed to start vpn client")) {
            // Takes the text after the last colon as the detail, so "failed to start vpn client:
            // bad key" gives "bad key", which is not transient and becomes fatal; with no colon
            // the whole message is used.
            val cIdx = message.lastIndexOf(":", message.length - 1)
            val detail = if (cIdx != -1) message.substring(cIdx + 1).trim() else message.trim()
            val pNorm = detail.lowercase()

            val isTransient = pNorm.contains("read tcp") ||
                              pNorm.contains("timeout") ||
                              pNorm.contains("abort")

            if (isTransient) {
                // Restart on read, timeout, or abort
                m.restartable = true
            } else {
                if (AppState.status.value !is PipeAvailable) {
                    AppState.setStatus(ErrorState(getString(R.string.error_turnable_failed, detail)))
                }
                m.fatal = true
            }
            return true
        }

        // --- 4. Success & State Transitions ---
        val onlineMatch = onlinePattern.matcher(normalized)
        // toIntOrNull yields null for a count too large for an Int, such as online=99999999999, so
        // that line counts neither as peer online nor as peer offline.
        val onlineVal = if (onlineMatch.find()) onlineMatch.group(1)?.toIntOrNull() else null

        // For example "peer online online=2" counts as success, while "peer online online=0" does
        // not.
        val isSuccess = normalized.contains("turnable client started") ||
                        normalized.contains("relay client session connected") ||
                        normalized.contains("direct session connected") ||
                        (onlineVal != null && onlineVal >= 1 && normalized.contains("peer online"))

        if (isSuccess && AppState.status.value !is PipeAvailable) {
            AppState.setStatus(ConnectingState)
            showStatus(getString(R.string.proxy_active))
            m.restartable = true
        }

        val isTransition = normalized.contains("starting turnable client") ||
                           normalized.contains("starting full reconnect") ||
                           normalized.contains("direct: starting full reconnect") ||
                           normalized.contains("vk captcha challenge received") ||
                           normalized.contains("vk captcha solved") ||
                           normalized.contains("all auto captcha attempts exhausted") ||
                           normalized.contains("manual captcha solve required") ||
                           normalized.contains("vk signaling websocket dial failed") ||
                           normalized.contains("turn candidate failed") ||
                           normalized.contains("dtls direct connect failed") ||
                           normalized.contains("srtp direct connect failed") ||
                           normalized.contains("dtls client handshake started") ||
                           normalized.contains("srtp client handshake started") ||
                           normalized.contains("peer connect failed") ||
                           normalized.contains("peer quota reached") ||
                           normalized.contains("full reconnect failed") ||
                           normalized.contains("direct: full reconnect failed") ||
                           normalized.contains("primary handshake failed") ||
                           normalized.contains("secondary handshake failed") ||
                           normalized.contains("peer reconnect failed") ||
                           normalized.contains("scheduling peer retry") ||
                           normalized.contains("tinymux client received disconnect") ||
                           normalized.contains("tinymux client cut off unexpectedly") ||
                           normalized.contains("quota") ||
                           (onlineVal == 0 && normalized.contains("peer offline"))

        // Here checkNetworkAvailable returns true only when the device is judged offline, and that
        // marks the run fatal; with a network present the run moves to ReconnectingState and asks
        // for a restart.
        if (isTransition && AppState.status.value !is PipeAvailable) {
            if (checkNetworkAvailable()) {
                m.fatal = true
                return true
            } else {
                AppState.setStatus(ReconnectingState)
                showStatus(getString(R.string.connecting))
                m.restartable = true
            }
        }

        // --- 5. URL / Captcha Handlers ---
        if (message.contains("Triggering manual captcha fallback")) {
            m.restartable = true
        }

        // Captures an http or https URL up to the first whitespace; the counter gives each new
        // challenge its own number.
        val matcher = browserUrlPattern.matcher(message)
        if (matcher.find()) {
            val url = matcher.group(1)!!
            m.captchaCounter++
            val challenge = CaptchaChallenge(m.captchaCounter, url)
            AppState.setCaptcha(challenge)
            m.captchaPending = true
            showStatus(getString(R.string.proxy_captcha_required))
            m.restartable = true
        }

        // Any auth result, success or failure, ends the pending captcha and clears it from
        // AppState.
        if (m.captchaPending && (normalized.contains("[vk auth] failed") ||
                    normalized.contains("[vk auth] success") ||
                    (normalized.contains("[captcha]") && normalized.contains("failed")))
        ) {
            AppState.setCaptcha(null)
            showStatus(getString(R.string.proxy_active))
            m.captchaPending = false
        }

        // False means this line did not settle the outcome, even if it set flags above.
        return false
    }

    suspend fun stopProcess() {
        // getAndSet(null) means a process is destroyed at most once, even when both the stop
        // action and onDestroy call this; so the destroy is not cancellable, or a caller cancelled
        // after taking the process (the service's scope at destroy) would leave it running.
        processRef.getAndSet(null)?.let { process ->
            withContext(NonCancellable + Dispatchers.IO) {
                process.destroy()
            }
        }
    }

    fun unregisterNetworkCallback() {
        // Cleared first so that checkNetworkAvailable cannot see networks from a callback that is
        // going away.
        activeNetworks.clear()
        networkCallback?.let { cb ->
            try {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(cb)
            } catch (e: Exception) { /* ignore */ }
        }
        networkCallback = null
    }

    /**
     * Only SLOW counts; FAST or any other result returns false.
     */
    suspend fun isNetworkSlow(): Boolean =
        withContext(Dispatchers.IO) { NetworkProbe.measure(this@ProxyService) } == NetworkSpeed.SLOW

    /**
     * Returns true only when no network is tracked and ConnectivityCheck reports the device
     * offline; the log entry is written only on entering WaitingState, so repeated checks do not
     * add more lines.
     */
    suspend fun checkNetworkAvailable(): Boolean {
        if (activeNetworks.isNotEmpty()) return false

        val isConsistentlyUnavailable = ConnectivityCheck(applicationContext).offline.first()

        if (isConsistentlyUnavailable) {
            if (AppState.status.value !is WaitingState) {
                TextUtils2.addLog(getString(R.string.log_no_network_waiting))
            }
            if (AppState.status.value !is PipeAvailable) {
                AppState.setStatus(WaitingState)
                showStatus(getString(R.string.status_waiting_for_network))
            }
            return true
        }
        return false
    }

    companion object {
        const val ACTION_STOP = "ACTION_STOP"

        /** Starts the service; onStartCommand loads the saved configs itself. */
        @JvmStatic
        fun start(context: Context, config: ClientConfig) {
            context.startForegroundService(Intent(context, ProxyService::class.java))
        }

        /** A stop by the user also clears a pending restart. */
        @JvmStatic
        fun stop(context: Context, byUser: Boolean) {
            val action = if (byUser) "ACTION_STOP_BY_USER" else ACTION_STOP
            context.startService(Intent(context, ProxyService::class.java).setAction(action))
        }

        @JvmStatic
        fun updateNotification(text: String) = showStatus(text)

        @JvmStatic
        fun showStatus(message: String) {
            AppState.statusText.value = message
        }

        fun reportError(service: ProxyService, e: Exception) {
            // A null exception message becomes an empty string; only permission-denied messages
            // set ErrorState, and all others are just logged.
            val m = e.message ?: ""
            if (m.contains("error=13") || m.contains("Permission denied")) {
                TextUtils2.addLog(service.getString(R.string.error_kernel_permission_denied))
                AppState.setStatus(ErrorState(m))
            } else {
                TextUtils2.addLog(service.getString(R.string.error_critical_format, e.message))
            }
        }

        @JvmField val browserUrlPattern: Pattern = Pattern.compile("Open this URL in your browser:\\s*(https?://\\S+)")
        @JvmField val onlinePattern: Pattern = Pattern.compile("online=(\\d+)")

        suspend fun startProxy(
            service: ProxyService,
            vlessConfig: VlessConfig,
            xraySettings: XraySettings,
            xrayConfig: XrayConfig,
            uri: String?
        ) {
            // The separator entry is added only when earlier log entries exist, so a fresh log
            // starts with the start line.
            if (!TextUtils2.logs.value.isEmpty()) {
                TextUtils2.addLog("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
            }
            // The uri is cut to its first 50 characters, or shown as "-" when null.
            TextUtils2.addLog(service.getString(R.string.log_proxy_start, uri?.take(50) ?: "-"))
            val isVlessParam = xrayConfig.xrayConfiguration == XrayConfiguration.VLESS
            // Xray mode needs all three: Xray enabled, VLESS chosen, and a dual-route VLESS
            // config.
            val needsXray = xraySettings.xrayEnabled && isVlessParam && vlessConfig.isDualRoute

            val nm = service.getSystemService(NotificationManager::class.java)
            nm.cancel(3)

            if (needsXray) {
                TextUtils2.addLog(service.getString(R.string.log_proxy_suppressed))
                // PipeAvailable makes the line handlers above leave the status alone, so proxy log
                // lines do not overwrite it in this mode.
                AppState.setStatus(PipeAvailable)
                AppState.statusText.value = service.getString(R.string.connecting)
            } else {
                AppState.setStatus(PipeActive)
            }

            service.isStopping.set(false)
            service.retryCount = 0
            ServiceLifecycleTask.refresh(service)
            // showForeground is run on the main thread, switching from the IO context this runs
            // in.
            withContext(Dispatchers.Main) {
                ServiceControl.showForeground(service)
            }

            val pk = service.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The previous lock is released before it is replaced, so a restart does not leave an
            // old lock held.
            service.wakeLock?.let { if (it.isHeld) it.release() }
            service.wakeLock = pk.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "SymeNo::BgLock"
            )
            // Timeout of 24 × 60 × 60 × 1000 = 86,400,000 ms, so the lock is dropped after a day
            // even if it is never released.
            service.wakeLock?.acquire(24 * 60 * 60 * 1000L)

            // --- Connectivity Listener Initialization ---
            service.unregisterNetworkCallback()
            service.intentionalRestart = false
            service.lastNetworkTransport = -1L
            service.activeNetworks.clear()

            val cm = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = NetworkCallbackImpl(cm, service)
            service.networkCallback = callback

            // Tracks only internet-capable networks and leaves VPN networks out.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build()
            cm.registerNetworkCallback(request, callback)
        }
    }
}
