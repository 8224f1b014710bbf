package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Clipboard
import com.symeno.app.data.KernelVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J17 and J19: configs pasted from the system clipboard, as the kernel and Xray screens import them. */
@RunWith(RobolectricTestRunner::class)
class ClipboardImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val runner = SerialTaskRunner()

    /** The Compose clipboard that LocalClipboard hands the screens (its class is internal to Compose). */
    private val clipboard = Class.forName("androidx.compose.ui.platform.AndroidClipboard")
        .getConstructor(Context::class.java).newInstance(context) as Clipboard

    private fun paste(text: String) =
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("config", text))

    /** Runs [import] until it shows its message, takes the message down and returns it. */
    private fun messageOf(import: suspend CoroutineScope.() -> Unit): String = runBlocking {
        withTimeout(5000) {
            val job = launch { import() }
            val shown = runner.state.filterNotNull().first()
            shown.resume(null)
            job.join()
            shown.task.message
        }
    }

    private val turnable = mutableStateOf(TurnableConfig())
    private val olcrtc = mutableStateOf(OlcrtcConfig())
    private val kernel = mutableStateOf(KernelVariant.OLCRTC)
    private val framePort = mutableStateOf("")
    private val rtpPort = mutableStateOf("")

    private fun importKernelConfig(text: String): String {
        paste(text)
        val loading = mutableStateOf(true)
        // The paste action of the kernel screen's import dialog launches the import in the scope.
        return messageOf {
            KernelSwitchAction(this, loading, clipboard, context, runner, "imported", "failed", turnable, olcrtc, kernel, framePort, rtpPort).getValue()
        }.also { assertEquals(false, loading.value) }
    }

    @Test
    fun turnableUriWithSeveralRelays() {
        val message = importKernelConfig("turnable://me:secret@turn.example:3478/r1/r2/r3?peers=4#Home,,Office")

        assertEquals("imported", message)
        assertEquals(KernelVariant.TURNABLE, kernel.value)
        assertEquals(listOf("r1", "r2", "r3"), turnable.value.routes.map { it.id })
        assertEquals(listOf("turn.example:3478", "r1"), listOf(turnable.value.host, turnable.value.selectedRouteId))
    }

    @Test
    fun olcrtcLinkFillsSettingsAndPortFields() {
        kernel.value = KernelVariant.TURNABLE
        val message = importKernelConfig("olcrtc://k3y@jazz/room-42?transport=vp8channel&vp8_fps=25&frame_port=5004&rtp_port=0")

        assertEquals("imported", message)
        assertEquals(KernelVariant.OLCRTC, kernel.value)
        val settings = olcrtc.value
        assertEquals(listOf("jazz", "room-42", "k3y", "vp8channel", 25), listOf(settings.provider, settings.endpoint, settings.key, settings.transport, settings.vp8Fps))
        assertEquals("5004", framePort.value)
        assertEquals("", rtpPort.value)
    }

    @Test
    fun textNeitherParserReadsIsRefusedWithTheErrorMessage() {
        val before = turnable.value to olcrtc.value
        val message = importKernelConfig("hello world")

        assertEquals("failed", message)
        assertEquals(KernelVariant.OLCRTC, kernel.value)
        assertEquals(before, turnable.value to olcrtc.value)
    }
}
