package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The kernel settings' QR import: the scanned text goes through [importConfigText]. */
class QrScanAction(
    @JvmField val scope: CoroutineScope, @JvmField val turnableState: MutableState<Any?>, @JvmField val olcrtcState: MutableState<Any?>,
    @JvmField val kernelState: MutableState<Any?>, @JvmField val runner: SerialTaskRunner, @JvmField val success: String,
    @JvmField val framePortState: MutableState<Any?>, @JvmField val rtpPortState: MutableState<Any?>, @JvmField val error: String,
) : ActionFunction<String?, Unit> {
    override fun invoke(text: String?) {
        if (text == null) return
        scope.launch {
            importConfigText(text, null, runner, success, error, turnableState, olcrtcState, kernelState, framePortState, rtpPortState)
        }
    }
}
