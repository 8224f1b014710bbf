package unnamed

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry
import kotlinx.coroutines.launch

/**
 * The per-app screen's copy action: puts the excluded packages on the clipboard, one a line (the
 * import reads them back), then shows [copiedMessage].
 */
class ImportEffect(
    @JvmField val context: Context,
    @JvmField val scope: io0,
    @JvmField val excludedApps: State<Any?>,
    @JvmField val clipboard: Clipboard,
    @JvmField val messages: SerialTaskRunner,
    @JvmField val copiedMessage: String,
    @JvmField val kind: Int,
) : ValueProvider {
    override fun invoke(): Any {
        val text = (excludedApps.value as Set<*>).joinToString("\n")
        scope.launch {
            clipboard.setClipEntry(ClipData.newPlainText("apps", text).toClipEntry())
            messages.runExclusive(TaskRequest(copiedMessage))
        }
        return Unit
    }
}
