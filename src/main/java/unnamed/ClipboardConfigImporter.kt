/*
 * Reads the first clipboard item and tries it first as a Turnable URI, then as OLCRTC settings.
 * The first match is written into the shared Compose states, the matching kernel variant is
 * selected, and a task is queued on the serial runner. Text that is not blank but matches neither
 * format shows an error and queues a different key. A callable class adapts this import to a
 * suspend lambda that takes a CoroutineScope. A separate function reads the stored WireGuard,
 * Xray, VLESS and client configs, fills their defaults, saves only the ones that changed and
 * starts the service with them.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import com.symeno.app.XrayService
import com.symeno.app.data.KernelVariant
import kotlinx.coroutines.flow.first

suspend fun importClipboardConfig(
    clipboardManager: Clipboard,
    context: Context,
    coroutineScope: SerialTaskRunner,
    key: String,
    clipboardKey: String,
    turnableState: MutableState<TurnableConfig>,
    settingsState: MutableState<OlcrtcSettings>,
    kernelType: MutableState<KernelVariant>,
    turnableTimeoutDialogState: MutableState<String>,
    olcrtcTimeoutDialogState: MutableState<String>,
) {
    // A missing clip entry, clip data or item text all become an empty string, so both parsers
    // always get non-null input.
    val firstClip = clipboardManager.getClipEntry()?.clipData?.getItemAt(0)
    val clipText = firstClip?.text?.toString() ?: ""

    // Both parsers run before the branch and start from the current state value. The when below
    // tests the Turnable result first, so text that both parsers accept is imported as Turnable.
    val turnableConfig = TurnableUris.parseTurnableUri(clipText, turnableState.value)
    val olcrtcSettings = OlcrtcUris.parseSettings(clipText, settingsState.value)

    when {
        turnableConfig != null -> {
            context.show(ResultStatus.SUCCESS)
            kernelType.value = KernelVariant.TURNABLE
            turnableState.value = turnableConfig
            coroutineScope.runTask(key)
        }
        olcrtcSettings != null -> {
            context.show(ResultStatus.SUCCESS)
            kernelType.value = KernelVariant.OLCRTC
            settingsState.value = olcrtcSettings
            // Zero means "not set" and is shown as an empty field
            val turnableTimeout = olcrtcSettings.turnableTimeoutSeconds()
            turnableTimeoutDialogState.value = if (turnableTimeout == 0) "" else turnableTimeout.toString()
            val currentTimeout = olcrtcSettings.timeoutSeconds()
            olcrtcTimeoutDialogState.value = if (currentTimeout != 0) currentTimeout.toString() else ""
            coroutineScope.runTask(key)
        }
        // Empty or whitespace-only text matches no branch, so nothing is shown or queued.
        clipText.isNotBlank() -> {
            context.show(ResultStatus.ERROR)
            coroutineScope.runTask(clipboardKey)
        }
    }
}

/** The clipboard import as the kernel screen's paste action (KernelSwitchAction) launches it. */
class ClipboardConfigImporter(
    private val clipboard: Clipboard,
    private val context: Context,
    private val runner: SerialTaskRunner,
    private val successMessage: String,
    private val errorMessage: String,
    private val turnableState: MutableState<TurnableConfig>,
    private val settingsState: MutableState<OlcrtcSettings>,
    private val kernelType: MutableState<KernelVariant>,
    private val framePortState: MutableState<String>,
    private val rtpPortState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The two message strings fill the key and clipboardKey
     * positions, and the two port states fill the timeout dialog positions.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importClipboardConfig(
        clipboard, context, runner, successMessage, errorMessage, turnableState, settingsState, kernelType, framePortState, rtpPortState
    )
}

suspend fun applyXrayConfigs(app: XrayService) {
    val repository = ConfigRepository(app)

    // Each flow is read once with first(), which takes its current value and does not watch for
    // later changes.
    val readWg = repository.wgConfigFlow.first()
    val readXray = repository.xrayConfigFlow.first()
    val readVless = repository.vlessConfigFlow.first()
    val liveClient = AppState.clientConfig.value
    // A live client config in AppState takes precedence, and the stored one is read only when that
    // value is null.
    val readActiveClient = liveClient ?: repository.clientConfigFlow.first()

    val activeWg = readWg.fillDefaults()
    val xrayConfig = readXray.fillDefaults()
    val vlessConfig = readVless.fillDefaults()
    val activeClient = readActiveClient.fillDefaults()

    // Each config is compared by equality with what was read, so only configs that fillDefaults
    // changed are written back.
    if (activeWg != readWg) {
        repository.saveWgConfig(activeWg)
    }
    if (xrayConfig != readXray) {
        repository.saveXrayConfig(xrayConfig)
    }
    if (vlessConfig != readVless) {
        repository.saveVlessConfig(vlessConfig)
    }
    if (activeClient != readActiveClient) {
        repository.saveClientConfig(activeClient)
    }

    val intent = ActionWgXray(activeWg, xrayConfig, vlessConfig, activeClient)

    // The service starts only after every changed config has been saved.
    app.startWith(intent)
}
