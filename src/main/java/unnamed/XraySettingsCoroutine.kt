/*
 * Runs one of several suspend routines chosen by caseId, and each case casts the three untyped
 * references to different types. Cases 0, 2 and 3 wait 500 ms and then write to MainViewModel only
 * if a condition holds or the stored value differs. Cases 1 and 4 drive progress animations. Case
 * 5 turns a pending press into a release or a cancel, and the last case dispatches an event after
 * a second.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Cancel as ResultFailure
import androidx.compose.foundation.interaction.PressInteraction.Press as PendingEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ResultSuccess
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XraySettingsCoroutine(
    val enabled: Boolean,
    val thirdRef: Any?,
    val firstRef: Any?,
    val secondRef: Any?,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseId) {
            0 -> {
                delay(500)
                // Xray is switched off only when enabled is false, Xray is on and the probe config
                // is disabled; copy(false) sets the first constructor parameter of XraySettings.
                if (!enabled && ((firstRef as ValueHolder).value as XraySettings).xrayEnabled &&
                    !((secondRef as ValueHolder).value as ProbeConfig).enabled
                ) {
                    val vm = thirdRef as MainViewModel
                    vm.setXraySettings(
                        vm.xraySettings.value.copy(false)
                    )
                }
            }
            1 -> {
                val tracker = thirdRef as ProgressTracker
                try {
                    if (enabled) {
                        tracker.run.setProgress(0.0f)
                    }
                    val source = firstRef as DataSource
                    val callback = secondRef as ResultCallback
                    val listener = ResultListener(callback, tracker, 0)
                    tracker.run.animateProgress(1.0f, source, block = listener)
                } finally {
                    tracker.setLoading(false)
                }
            }
            2 -> {
                val value = firstRef as ValueHolder
                delay(500)
                // When enabled is false, the URL falls back to a fixed default rather than the
                // holder's value.
                val url = if (enabled) {
                    (secondRef as ConfigValueHolder).value as String
                } else {
                    "https://www.google.com"
                }
                if (url != (value.value as ProbeConfig).url) {
                    (thirdRef as MainViewModel).setProbeConfig(
                        (value.value as ProbeConfig).copy(url = url)
                    )
                }
            }
            3 -> {
                val value = firstRef as ValueHolder
                delay(500)
                // For example, enabled with secondRef 30 and a stored timeout of 30 writes
                // nothing, while enabled false with a stored 30 writes 15.
                val timeout = if (enabled) secondRef as Int else 15
                if (timeout != (value.value as ProbeConfig).timeout) {
                    (thirdRef as MainViewModel).setProbeConfig(
                        (value.value as ProbeConfig).copy(timeout = timeout)
                    )
                }
            }
            4 -> {
                val vm = thirdRef as ActionRunner
                val f = if (enabled) 1.0f else 0.0f
                vm.animateProgress(f, firstRef as ConfigHolder)
                (secondRef as ValueProvider).invoke()
            }
            5 -> {
                val pd = firstRef as ConfigValueHolder
                val value = pd.value as PendingEvent?
                if (value == null) return
                val oc = secondRef as SuspendCollector?
                val cq = if (enabled) ResultSuccess(value) else ResultFailure(value)
                if (oc != null) {
                    oc.emit(cq)
                }
                // The holder is cleared even when secondRef is null, so the press is then dropped
                // without anything being emitted.
                pd.value = null
            }
            else -> {
                if (!enabled) {
                    delay(1000)
                    // launch returns at once, so firstRef is invoked without waiting for the
                    // dispatch routine.
                    coroutineScope.launch(block = EventDispatchRoutine(secondRef as ScopeHolder, null, 2))
                    (firstRef as ValueProvider).invoke()
                }
            }
        }
    }
}
