package unnamed

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's copy tools (kind 1): puts the endpoint on the clipboard under its label, in
 * the screen's scope, and marks it copied; ClipboardAction clears the mark again.
 */
class ClipboardHandler(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: Clipboard,
    @JvmField val label: String,
    @JvmField val text: String,
    @JvmField val copied: MutableState<Boolean>,
    @JvmField val kind: Int,
) : ValueProvider {
    override fun getValue(): Any {
        scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(label, text))) }
        copied.value = true
        return Unit
    }
}
