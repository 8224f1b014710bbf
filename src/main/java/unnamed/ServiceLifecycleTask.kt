package unnamed

import android.content.Intent
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.XrayService
import java.util.Objects

private suspend fun ProxyService.observeState() {
    ProxyState.state.values.collectAll(ServiceCollector(this, 0))
}

private suspend fun ProxyService.observeModeChanges() {
    val transform = StateTransform(3, null, 0)
    val collector = ServiceCollector(this, 1)
    val streams = arrayOf<ValueStream>(ProxyState.mode, ServiceFlags.active)
    combineStreams(collector, StreamArrays.factory, CombineTransform(transform, null, 4), streams)
}

private suspend fun ProxyService.observeStateChanges() {
    val transform = StateTransform(3, null, 1)
    val collector = ServiceCollector(this, 2)
    val streams = arrayOf<ValueStream>(ProxyState.state, ServiceFlags.active)
    combineStreams(collector, StreamArrays.factory, CombineTransform(transform, null, 4), streams)
}

private suspend fun ProxyService.shutdown() {
    stopProcess()
    // The scope is cancelled last, after the main-thread action has returned.
    runWith(MainThread.dispatcher, ServiceAction(this, null, 5))
    cancelScope(serviceScope, null)
}

private suspend fun ProxyService.serviceLifecycleTask() {
    val settings = ConfigKeys(Objects.requireNonNull(applicationContext))
    // The handler does nothing unless this setting flag is on.
    if (!(await(settings.flag) as Boolean)) return
    pause(2000L)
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
    pause(500L)
    startForegroundService(Intent(this, XrayService::class.java))
}

private suspend fun ProxyService.watchNetworkSettings() {
    val settings = ConfigKeys(Objects.requireNonNull(applicationContext))
    val transform = SettingsTransform(5, null)
    val streams = arrayOf<ValueStream>(settings.changes, ProxyState.state, TunnelState.state, ProxyState.options)
    val combined = CombinedStream(5, streams, transform)
    val wrapped = WrappedStream(1, combined)
    // Repeated combined values that ChangeComparator treats as equal are dropped before they reach
    // the handler.
    val distinct = DistinctStream(wrapped, ChangeComparator(0))
    collectLatestWith(distinct, NetworkChangeHandler(this, null))
}
