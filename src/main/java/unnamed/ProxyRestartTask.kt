/*
 * Picks a restart action from the restart state's enabled flag and kernel mode and runs the
 * service calls on the main dispatcher. Enabled with a non-default mode restarts through a
 * lifecycle task, enabled with the default mode waits 500 ms before a control step, and disabled
 * with a non-default mode runs a different control step. Disabled with the default mode does
 * nothing.
 */
package unnamed

import com.symeno.app.ProxyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProxyRestartTask(private val service: ProxyService) {
    suspend operator fun invoke(state: XrayRestartState) {
        val defaultMode = KernelMode.DEFAULT
        val enabled = state.enabled
        val mode = state.kernelMode
        val enabledWithDefault = enabled && mode == defaultMode
        val disabledWithOther = !enabled && mode != defaultMode
        val enabledWithOther = enabled && mode != defaultMode

        if (enabledWithOther) {
            AppLog.log("[Xray] Restarting due to kernel or proxy settings change")
            withContext(Dispatchers.Main) {
                ServiceLifecycleTask(service, 5)(this)
            }
        } else if (enabledWithDefault) {
            // Only this branch waits before switching to the main dispatcher.
            delay(500)
            withContext(Dispatchers.Main) {
                ServiceControlCoroutine(service, null, 8).invokeSuspend(Unit)
            }
        } else if (disabledWithOther) {
            withContext(Dispatchers.Main) {
                ServiceControlCoroutine(service, null, 9).invokeSuspend(Unit)
            }
        }
    }
}
