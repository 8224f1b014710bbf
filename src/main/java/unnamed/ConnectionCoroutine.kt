/*
 * Races a camera open against a result delivered through the request, a timeout and the owner
 * closing, and returns the first non-null result. It also copies stored configs into the view
 * model and, while the status is on, chooses whether to just record the session, stop the service,
 * restart the proxy or start a full connection. A per-frame loop applies scroll velocity to an
 * offset, and a gesture helper runs a callback inside a slot mutation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.symeno.app.ProxyTileService
import com.symeno.app.R
import com.symeno.app.XrayService
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

private const val TAG = "CXCP"
/**
 * Public message logged together with any throwable that escapes the open race.
 */
const val OPEN_ERROR = "Unexpected throwable during camera opening!"

// Races the open attempt against its watchers until one of them yields a result.
suspend fun CoroutineScope.openConnection(owner: Owner, cameraId: String, request: OpenRequest): OpenResult {
    var openTask: Deferred<OpenResult?>? = async { owner.openCamera(cameraId, request) }
    var requestTask: Deferred<OpenResult?>? = async { request.awaitResult() }
    var timeoutJob: Job? = launch { awaitOpenTimeout() }
    var closeJob: Job? = launch { owner.awaitClosed() }
    // Each select branch clears its own handle when it fires, so later passes skip it. A null
    // value from any branch, which the timeout and close watchers always give, sends the loop
    // round again.
    while (true) {
        if (!isActive) {
            // After the scope is cancelled, the loop returns an error result instead of selecting
            // again.
            return OpenResult(error = OpenError(12))
        }
        try {
            val result = select<OpenResult?> {
                openTask?.let { task ->
                    task.onAwait { value ->
                        openTask = null
                        value
                    }
                }
                requestTask?.let { task ->
                    task.onAwait { value ->
                        requestTask = null
                        value
                    }
                }
                timeoutJob?.let { job ->
                    job.onJoin {
                        timeoutJob = null
                        null
                    }
                }
                closeJob?.let { job ->
                    job.onJoin {
                        closeJob = null
                        null
                    }
                }
            }
            // Only a non-null result ends the race. Every handle still set is cancelled so that no
            // task or watcher outlives the return.
            if (result != null) {
                Log.i(TAG, "Camera open completed: $result")
                openTask?.cancel(null)
                requestTask?.cancel(null)
                timeoutJob?.cancel(null)
                closeJob?.cancel(null)
                return result
            }
        } catch (e: Throwable) {
            // Every throwable is logged and rethrown unchanged, cancellation included.
            Log.e(TAG, OPEN_ERROR, e)
            throw e
        }
    }
}

suspend fun applyStoredConfigs(
    model: MainViewModel,
    client: ClientConfig,
    wg: WgConfig,
    vless: VlessConfig,
    settings: XraySettings,
    xray: XrayConfig,
    sessionKey: String
) {
    try {
        val context = model.context
        model.clientConfig.value = client
        model.wgConfig.value = wg
        model.vlessConfig.value = vless
        model.xraySettings.value = settings
        model.xrayConfig.value = xray

        // When the status is off, only the model is updated and no service call is made.
        if (AppEvents.statusFlow.value) {
            val sameSession = AppEvents.activeSession.value == sessionKey
            val runningClient = AppEvents.clientConfig.value
            val runningVless = RunningConfigs.vlessConfig.value
            val runningWg = RunningConfigs.wgConfig.value
            val runningXray = RunningConfigs.xrayConfig.value
            // clientChanged is false whenever no client is running. wg and xray go through
            // fillDefaults before they are compared, while vless is compared as it is.
            val clientChanged = runningClient != null && client != runningClient
            val coreChanged = runningWg != null && wg.fillDefaults() != runningWg ||
                runningVless != null && vless != runningVless ||
                runningXray != null && xray.fillDefaults() != runningXray
            // Example: with no running client, both flags are false but both guards fail on the
            // null, so control falls through to startConnection.
            if (!clientChanged && runningClient != null) {
                if (!coreChanged && runningXray != null) {
                    // Nothing to restart: only remember the new session
                    AppEvents.activeSessionState.value = sessionKey
                    AppEvents.clientConfigState.value = client
                    // The change is announced only for a new session key, and only if the status
                    // is still on.
                    if (!sameSession && AppEvents.statusFlow.value) {
                        notifySessionChanged(context)
                    }
                } else {
                    // Core settings changed: stop the service so it comes back with the new ones
                    AppEvents.activeSessionState.value = sessionKey
                    AppEvents.statusMessage.value = context.getString(R.string.connecting)
                    ProxyTileService.requestTileUpdate(context)
                    context.stopService(Intent(context, XrayService::class.java))
                }
            } else if (!coreChanged && runningClient != null) {
                AppEvents.activeSessionState.value = sessionKey
                model.coreSettings.startProxy(model.clientConfig.value, true)
            } else {
                model.startConnection()
            }
        }
    } catch (e: Exception) {
        AppEvents.setLoading(false)
        throw e
    } finally {
        // This runs after success and after a rethrow. On failure the catch has already cleared
        // loading, so the 500 ms delay only matters for success.
        delay(500)
        AppEvents.setLoading(false)
    }
}

// Applies pending scroll velocity every frame while a text is shown.
suspend fun runFloatUpdates(
    host: ScrollHost,
    text: XrayConfigState,
    velocity: FloatValueSource,
    offset: FloatValueSource,
    overlay: OverlayController,
    scope: CoroutineScope,
    context: Context,
    frame: FrameInfo
) {
    // Nothing runs when no text is shown.
    if (text.value as String? == null) {
        return
    }
    while (true) {
        if (velocity.floatValue != 0.0f) {
            val consumed = consumeScroll(host, velocity.floatValue)
            // The offset changes, and listeners are notified, only when consumeScroll actually
            // takes some of the velocity.
            if (consumed != 0.0f) {
                offset.floatValue = offset.floatValue + consumed
                onOffsetChanged(overlay, host, scope, context, text, offset)
            }
        }
        updateFrame(host, frame, text, offset, velocity)
        // updateFrame runs on every pass, including at zero velocity. The loop only ends through
        // cancellation, which the delay responds to.
        delay(8)
    }
}

suspend fun GestureScope.runConnectionTask(
    slot : Slot,
    progress : FloatValueSource,
    vd : RetryHelper,
    callback : ActionFunction<Any?, Any?>,
    scope: CoroutineScope,
    a : XrayConfigState,
    b : XrayConfigState
) {
    // coroutineScope returns only after any children started inside the mutation finish. The
    // callback gets this GestureScope as its first argument.
    coroutineScope {
        slot.mutate(UpdatePriority.Default) {
            callback.action(this@runConnectionTask, progress, vd, scope, a, b)
        }
    }
}
