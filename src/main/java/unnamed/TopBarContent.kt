/*
 * Builds the Xray screen's TopAppBar as a Function2 that the composition invokes with a Composer.
 * It captures state holders, a coroutine scope, the clipboard, the view model, the message host,
 * the picker launcher and the success and error strings. Each action button uses these only when
 * it is clicked. The clipboard action runs a ConfigLoadingCoroutine on scope, the file action
 * starts the launcher, and the QR action sets showQrScanner to true.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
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
import com.symeno.app.data.XrayConfiguration
import kotlinx.coroutines.launch

/**
 * The Xray screen's top bar: its title and the three imports, from the clipboard
 * (ConfigLoadingCoroutine), from a file (the picker `launcher`) and from a QR code (opens the
 * scanner dialog).
 */
class TopBarContent(
    @JvmField val xrayConfiguration: ValueHolder,
    @JvmField val wgConfigState: ValueHolder,
    @JvmField val vlessConfigState: ValueHolder,
    @JvmField val context: Context,
    @JvmField val showQrScanner: ValueHolder,
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: Clipboard,
    @JvmField val viewModel: MainViewModel,
    @JvmField val importSuccess: String,
    @JvmField val vlessLink: ValueHolder,
    @JvmField val importError: String,
    @JvmField val launcher: ActivityResultLauncher<Any?>,
    @JvmField val messageHost: SerialTaskRunner,
) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TopAppBar(
            title = { Text(stringResource(R.string.xray_title)) },
            actions = {
                IconButton(onClick = {
                    scope.launch {
                        // The coroutine is built inside the launched block and invoked with that
                        // block's scope. xrayConfiguration and vlessLink are handed over as
                        // MutableState through fn, together with both result strings for the
                        // message host.
                        ConfigLoadingCoroutine(clipboard, viewModel, messageHost, importSuccess, importError,
                            fn<MutableState<XrayConfiguration>>(xrayConfiguration), fn(vlessLink), null).invoke(this)
                    }
                }) { Icon(painterResource(R.drawable.content_paste_24px), stringResource(R.string.import_from_clipboard)) }
                IconButton(onClick = { launcher.launch("*/*") }) {
                    Icon(painterResource(R.drawable.note_add_24px), stringResource(R.string.client_import_config))
                }
                IconButton(onClick = { fn<MutableState<Boolean>>(showQrScanner).value = true }) {
                    // Setting showQrScanner to true is this button's only action.
                    Icon(painterResource(R.drawable.qr_code_24px), stringResource(R.string.qr_import))
                }
            },
        )
    }
}
