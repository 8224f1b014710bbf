/*
 * Draws the kernel settings' app bar and launches an import on each button press. Each import
 * writes into the form's states: the kernel variant, Turnable and olcRTC configs, and the frame
 * and RTP ports. The clipboard import runs in a coroutine in the captured scope, and the file
 * import goes through the picker launcher. The QR button only sets showQrDialog, and the dialog
 * then shows wherever that state is read. The import buttons appear only while raw mode is off.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kernel settings' top bar (SettingsScreens.ClientConfigForm): its title and, outside raw mode,
 * the three config imports: from the clipboard (importClipboardConfig), from a file (the
 * picker `importLauncher`, ImportAction) and from a QR code (opens the scanner dialog).
 */
class ConnectionSheetContent(
    @JvmField val kernelState: MutableState<Any?>, @JvmField val turnableState: MutableState<Any?>, @JvmField val olcrtcState: MutableState<Any?>,
    @JvmField val context: Context, @JvmField val rawModeState: MutableState<Any?>, @JvmField val showQrDialog: MutableState<Any?>,
    @JvmField val scope: CoroutineScope, @JvmField val clipboard: Clipboard, @JvmField val importSuccess: String,
    @JvmField val framePortState: MutableState<Any?>, @JvmField val rtpPortState: MutableState<Any?>, @JvmField val importError: String,
    @JvmField val importLauncher: ViewCallbacks, @JvmField val runner: SerialTaskRunner,
) : Function2<Composer, Int, Unit> {
    /**
     * TopAppBar is an experimental Material3 API, so calling it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TopAppBar(
            title = { Text(stringResource(R.string.kernel_settings_title)) },
            actions = {
                if (rawModeState.value != true) {
                    // The check above compares with != true, so a null raw-mode state still shows
                    // the import buttons. The clipboard import runs in the captured scope, so the
                    // click returns at once.
                    IconButton(onClick = {
                        scope.launch {
                            // The runner and the success and error messages are passed along,
                            // together with each state that the import may fill.
                            importClipboardConfig(clipboard, context, runner, importSuccess, importError, fn(turnableState), fn(olcrtcState),
                                fn(kernelState), fn(framePortState), fn(rtpPortState))
                        }
                    }) { Icon(painterResource(R.drawable.content_paste_24px), stringResource(R.string.import_from_clipboard)) }
                    IconButton(onClick = { importLauncher.launch("*/*") }) {
                        Icon(painterResource(R.drawable.note_add_24px), stringResource(R.string.client_import_config))
                    }
                    // Setting the state to true is all the button does; closing the dialog has to
                    // set it back.
                    IconButton(onClick = { showQrDialog.value = true }) {
                        Icon(painterResource(R.drawable.qr_code_24px), stringResource(R.string.qr_import))
                    }
                }
            },
        )
    }
}
