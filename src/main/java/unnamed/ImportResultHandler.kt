package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.symeno.app.ProfileDialogActivity
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Xray screen's file import: the picked file's text is imported as the clipboard import
 * does it ([importConfigText]). A failed read shows `errorWithDetails` with the reason.
 * Kind 20 is the profile dialog's import: the picked ZIP's profiles go to the view model.
 */
class ImportResultHandler(
    @JvmField val context: Context,
    @JvmField val errorWithDetails: String,
    @JvmField val importError: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: MainViewModel,
    @JvmField val xrayConfiguration: ValueHolder?,
    @JvmField val messageHost: SerialTaskRunner?,
    @JvmField val importSuccess: String,
    @JvmField val vlessLink: ValueHolder?,
) : ActionFunction<Uri?, Unit> {
    @JvmField var kind = 0

    constructor(scope: CoroutineScope, activity: ProfileDialogActivity, context: Context, kind: Int) :
        this(context, "", "", scope, activity.getViewModel(), null, null, "", null) {
        this.kind = kind
    }

    override fun invoke(uri: Uri?) {
        if (uri == null) return
        if (kind == 20) {
            scope.launch(Dispatchers.IO) {
                try {
                    context.contentResolver.openInputStream(uri)?.use { viewModel.importProfilesFromZip(it) }
                } catch (e: Exception) {
                    Log.w("ImportResultHandler", "Profile import failed", e)
                }
            }
            return
        }
        scope.launch {
            val message = try {
                val text = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
                }
                if (importConfigText(text, viewModel, xrayConfiguration!!, vlessLink!!)) importSuccess else importError
            } catch (e: Exception) {
                String.format(errorWithDetails, e.message)
            }
            messageHost!!.submit(message)
        }
    }

    companion object {
        /**
         * Imports `text` into the Xray screen: a valid WireGuard config goes to the view model,
         * else a `vless://…@…` link to the link field; each selects its protocol. False when the
         * text is neither.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun importConfigText(text: String, viewModel: MainViewModel, type: ValueHolder, link: ValueHolder): Boolean {
            val trimmed = text.trim()
            if (WgConfig.parse(trimmed).isValid) {
                (type as MutableState<Any?>).value = XrayConfiguration.WIREGUARD
                viewModel.setWgConfig(trimmed)
            } else if (trimmed.startsWith("vless://", ignoreCase = true) && trimmed.contains("@")) {
                (type as MutableState<Any?>).value = XrayConfiguration.VLESS
                (link as MutableState<Any?>).value = trimmed
            } else {
                return false
            }
            return true
        }
    }
}
