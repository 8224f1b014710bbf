/*
 * Keeps the proxy running by restarting its connect task. It first launches two helper jobs into
 * scope, then polls AppEvents.state every second while the state is stopped or idle. Any other
 * state runs ConnectTask to completion and times it. A run that reported success without an error
 * state is restarted after a growing backoff, up to 10 times. Otherwise an error is emitted and
 * the loop exits through a main-thread task.
 */
package unnamed

import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

internal class ProxyWatchdog(
    private val proxyService: ProxyService,
    private val clientConfig: ClientConfig
) {
    suspend fun run(scope: CoroutineScope) {
        // stopped is checked before and after every run, so a stop request ends the loop without
        // restarting.
        val stopped = proxyService.isStopping

        val contextHolder = AppContextHolder(Objects.requireNonNull(proxyService.applicationContext))
        scope.launch(block = ServiceJob(contextHolder, proxyService, null, 20))
        scope.launch(block = ServiceMonitorTask(proxyService, null, 0))

        while (scope.isActive && !stopped.get()) {
            val currentState = AppEvents.state.value
            if (currentState is StoppedState) {
                delay(1000L)
                continue
            }
            if (currentState is IdleState) {
                delay(1000L)
                continue
            }

            val startTime = System.currentTimeMillis()
            // Suspends until the connect run finishes, and its result picks between the restart
            // and failure handling below.
            val startedOk = coroutineScope(ConnectTask(proxyService, clientConfig, null))
            val elapsedMs = System.currentTimeMillis() - startTime

            if (stopped.get()) return

            if (AppEvents.state.value is StoppedState) {
                // retryCount is cleared here and after a run of over 30 s; the loop then waits on the stopped state again.
                proxyService.retryCount = 0
                continue
            }
            // A pending restart request is cleared, and the loop goes back without backoff or
            // counting a retry.
            if (proxyService.shouldRestart.getAndSet(false)) continue

            val afterState = AppEvents.state.value as ServiceState
            if (startedOk && afterState !is ErrorState) {
                // After a run of over 30 s the count restarts, so the increment below makes it 1.
                if (elapsedMs > 30000L) proxyService.retryCount = 0
                // Give up after 10 consecutive restarts
                if (++proxyService.retryCount > 10) {
                    AppLog.logMessage(proxyService.getString(R.string.log_watchdog_limit, 10))
                    AppEvents.stopSignal.tryEmit(Unit)
                    AppEvents.emit(ErrorState("Proxy failed"))
                    withContext(Dispatchers.Main) { MainThreadServiceTask(proxyService, null, 4).invokeSuspend(Unit) }
                    return
                }

                AppEvents.emit(ReconnectingState)
                // For example, a retryCount of 3 after a short run waits 3000 ms, capped at 30000.
                // A long run waits 1000 ms.
                var backoffMs = if (elapsedMs > 30000L) 1000L else minOf(proxyService.retryCount * 1000L, 30000L)
                if (proxyService.isNetworkSlow()) {
                    AppLog.logMessage(proxyService.getString(R.string.log_slow_network_watchdog))
                    backoffMs = maxOf(backoffMs, 5000L)
                }
                val restartDelayMs = WatchdogTiming.baseDelayMs() + backoffMs
                AppLog.logMessage(
                    proxyService.getString(R.string.log_watchdog_restart, restartDelayMs, proxyService.retryCount, 10)
                )
                ProxyService.updateNotification(
                    proxyService.getString(R.string.notification_reconnecting, proxyService.retryCount, 10)
                )
                delay(restartDelayMs)
                continue
            }

            // Reached when the start failed or ended in error. An existing ErrorState is kept
            // rather than overwritten.
            if (afterState !is ErrorState) {
                AppLog.logMessage(proxyService.getString(R.string.log_quick_exit, elapsedMs))
                AppLog.logMessage(proxyService.getString(R.string.log_startup_failed_no_watchdog))
                AppEvents.emit(ErrorState(Objects.requireNonNull(proxyService.getString(R.string.error_kernel_or_settings))))
            }
            delay(500L)
            withContext(Dispatchers.Main) { MainThreadServiceTask(proxyService, null, 3).invokeSuspend(Unit) }
            return
        }
    }
}
