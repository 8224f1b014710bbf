/*
 * Makes the clipboard import a click action: each invoke builds a fresh ClipboardImportLambda over
 * the captured screen state and launches it through JobLauncher on the screen's scope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard

/** The per-app screen's import action: launches [ClipboardImportLambda] on the screen's scope. */
class ActionHandlers(
    @JvmField val context: Context,
    @JvmField val scope: io0,
    @JvmField val clipboard: Clipboard,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onImported: ValueProvider,
    @JvmField val listState: LazyListState,
    @JvmField val messages: SerialTaskRunner,
    @JvmField val importedCountFormat: String,
    @JvmField val noneImported: String,
    @JvmField val deviceApps: MutableState<Any?>,
    @JvmField val excludedApps: MutableState<Any?>,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val justImported: MutableState<Any?>,
    @JvmField val selection: MutableState<Any?>,
) : ValueProvider {
    override fun invoke(): Any {
        val importer = ClipboardImportLambda(clipboard, viewModel, onImported, listState, messages, importedCountFormat, noneImported,
            deviceApps, excludedApps, loading, justImported, selection, null)
        // The import runs in the launched coroutine, so invoke returns Unit without waiting for
        // it, and a second click while one is running launches a second import.
        JobLauncher.launch(scope, null, null, importer, 3)
        return Unit
    }
}
