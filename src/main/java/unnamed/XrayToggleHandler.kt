/*
 * Handles either an activity result or a boolean toggle, writes an updated copy of the current
 * settings back through MainViewModel, and returns Unit in both cases.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.symeno.app.data.XraySettings

class XrayToggleHandler(
    val settingsStore: MainViewModel,
    val settingsFlow: ValueHolder,
    val caseId: Int
) : ActionFunction<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val event = value as ActivityResult
                // -1 is Activity.RESULT_OK, so only a successful result writes a copy that keeps
                // the first field and sets the second to true.
                if (event.resultCode == -1) {
                    settingsStore.setXraySettings(
                        (settingsFlow.value as XraySettings).let {
                            it.copy(
                                it.component1(),
                                true
                            )
                        }
                    )
                }
            }
            else -> {
                val booleanValue = value as Boolean
                settingsStore.setProbeConfig((settingsFlow.value as ProbeConfig).copy(enabled = booleanValue))
            }
        }
        return Unit
    }
}
