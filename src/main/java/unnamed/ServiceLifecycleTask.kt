package unnamed

import android.content.Intent
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.XrayService
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

private suspend fun ProxyService.observeState() {
    ProxyState.state.collect(ServiceCollector(this, 0))
}

private suspend fun ProxyService.observeModeChanges() {
    val collector = ServiceCollector(this, 1)
    combine(ProxyState.captcha, ServiceFlags.active(this)) { captcha, flag -> Pair(captcha, flag) }.collect(collector)
}

private suspend fun ProxyService.observeStateChanges() {
    val collector = ServiceCollector(this, 2)
    combine(ProxyState.state, ServiceFlags.active(this)) { state, flag -> Pair(state, flag) }.collect(collector)
}

private suspend fun ProxyService.shutdown() {
    stopProcess()
    // The scope is cancelled last, after the main-thread action has returned.
    withContext(Dispatchers.Main) { ServiceControlCoroutine(this@shutdown, null, 5).invokeSuspend(Unit) }
    serviceScope.cancel()
}

private suspend fun ProxyService.serviceLifecycleTask() {
    val settings = ConfigKeys(Objects.requireNonNull(applicationContext))
    // The handler does nothing unless this setting flag is on.
    if (!settings.featureFlagsFlow.first().flagOne) return
    delay(2000L)
    // After the 2000 ms wait, a stopped service or a missing process means nothing more is done.
    if (isStopping.get() || processRef.get() == null) return
    AppLog.log(getString(R.string.log_network_change))
    ProxyService.showStatus(getString(R.string.notification_network_change))
    retryCount = 0
    stopProcess()
}

private suspend fun ProxyService.restartXray() {
    stopService(Intent(this, XrayService::class.java))
    // The 500 ms pause separates the stop request from the new foreground start.
    delay(500L)
    startForegroundService(Intent(this, XrayService::class.java))
}

private suspend fun ProxyService.watchNetworkSettings() {
    val settings = ConfigKeys(Objects.requireNonNull(applicationContext))
    val combined = combine(settings.xraySettingsFlow, KernelModeHolder.state) { xray, mode -> XrayRestartState(xray.xrayEnabled, mode) }
    // Repeated combined values that are equal are dropped before they reach the handler.
    val distinct = combined.distinctUntilChanged()
    distinct.collectLatest { ProxyRestartTask(this)(it) }
}

/**
 * One of the service's lifecycle tasks, chosen by [kind]: 0 stops the kernel when the state turns
 * stopped, 1 the captcha notification, 2 the error notification, 3 the shutdown, 4 the reaction to
 * a network change, 5 the Xray restart, 6 the Xray settings watcher.
 */
class ServiceLifecycleTask(private val service: ProxyService, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(service: ProxyService, @Suppress("UNUSED_PARAMETER") completion: Continuation?, kind: Int) : this(service, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> service.observeState()
            1 -> service.observeModeChanges()
            2 -> service.observeStateChanges()
            3 -> service.shutdown()
            4 -> service.serviceLifecycleTask()
            5 -> service.restartXray()
            else -> service.watchNetworkSettings()
        }
    }

    companion object {
        /** Posts the foreground notification again unless the service is stopping. */
        @JvmStatic
        fun refresh(service: ProxyService) {
            if (!service.isStopping.get()) ServiceControl.update(service)
        }
    }
}

/** The lifecycle task under the name the watchdog launches it by. */
typealias ServiceMonitorTask = ServiceLifecycleTask
