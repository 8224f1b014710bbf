package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.symeno.app.data.KernelVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kernel settings' import of a config text: a Turnable URI wins, else an olcrtc
 * URI fills the olcrtc settings and the two port fields; anything else that is not blank reports
 * the error (with haptic feedback where a context is given). The message runs on `runner` (the form's snackbar).
 */
suspend fun importConfigText(
    text: String, context: Context?, runner: SerialTaskRunner, success: String, error: String,
    turnableState: MutableState<Any?>, olcrtcState: MutableState<Any?>, kernelState: MutableState<Any?>,
    framePortState: MutableState<Any?>, rtpPortState: MutableState<Any?>,
) {
    val turnable = TurnableUris.parseTurnableUri(text, turnableState.value as TurnableConfig)
    val olcrtc = OlcrtcUris.parseSettings(text, olcrtcState.value as OlcrtcConfig)
    when {
        turnable != null -> {
            context?.show(ResultStatus.SUCCESS)
            kernelState.value = KernelVariant.TURNABLE
            turnableState.value = turnable
            runner.runTask(success)
        }
        olcrtc != null -> {
            context?.show(ResultStatus.SUCCESS)
            kernelState.value = KernelVariant.OLCRTC
            olcrtcState.value = olcrtc
            framePortState.value = olcrtc.framePort.let { if (it == 0) "" else it.toString() }
            rtpPortState.value = olcrtc.rtpPort.let { if (it == 0) "" else it.toString() }
            runner.runTask(success)
        }
        text.isNotBlank() -> {
            context?.show(ResultStatus.ERROR)
            runner.runTask(error)
        }
    }
}

/** The result of the kernel settings' file import: the picked file's text goes through [importConfigText]. */
class ImportAction(
    @JvmField val context: Context, @JvmField val scope: CoroutineScope, @JvmField val turnableState: MutableState<Any?>,
    @JvmField val olcrtcState: MutableState<Any?>, @JvmField val kernelState: MutableState<Any?>, @JvmField val runner: SerialTaskRunner,
    @JvmField val success: String, @JvmField val framePortState: MutableState<Any?>, @JvmField val rtpPortState: MutableState<Any?>,
    @JvmField val error: String,
) : ActionFunction<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            val text = runCatching { context.contentResolver.openInputStream(uri)?.use { it.reader().readText() } }.getOrNull()
            if (text == null) {
                context.show(ResultStatus.ERROR)
                runner.runTask(error)
                return@launch
            }
            importConfigText(text, context, runner, success, error, turnableState, olcrtcState, kernelState, framePortState, rtpPortState)
        }
    }
}
