package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/**
 * The clipboard import of the kernel settings as the import dialog (ImportDialogContent)
 * shows it: an "Import from clipboard" item. Kind 0 sits in the "Import config" menu: the click
 * closes the menu and imports (KernelSwitchAction). Kind 1 sits in a card: the click imports
 * (ClipboardConfigImporter). `states` are the five states importClipboardConfig fills (Turnable
 * config, olcrtc settings, kernel, the two timeouts); `title` and `summary` are the tasks it runs
 * on success and on error.
 */
class ImportContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val clipboard: Clipboard,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigator: ActivityResultLauncher<*>?,
    @JvmField val states: List<MutableState<*>>,
    @JvmField val importing: MutableState<*>?,
    @JvmField val runner: SerialTaskRunner,
    @JvmField val context: Context,
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val viewModel: MainViewModel?,
) : Function3<ColumnScope, Composer, Int, Unit> {

    constructor(
        clipboard: Clipboard, scope: CoroutineScope, navigator: ActivityResultLauncher<*>?, urlState: MutableState<*>, nameState: MutableState<*>,
        passwordState: MutableState<*>, valueState: MutableState<*>, clipboardState: MutableState<*>, importingState: MutableState<*>,
        runner: SerialTaskRunner, context: Context, title: String, summary: String,
    ) : this(0, clipboard, scope, navigator, listOf(urlState, nameState, passwordState, valueState, clipboardState), importingState, runner, context, title, summary, null)

    constructor(
        profileState: MutableState<*>, urlState: MutableState<*>, nameState: MutableState<*>, context: Context, passwordState: MutableState<*>,
        scope: CoroutineScope, clipboard: Clipboard, viewModel: MainViewModel?, title: String, valueState: MutableState<*>, summary: String,
        navigator: ActivityResultLauncher<*>?, runner: SerialTaskRunner,
    ) : this(1, clipboard, scope, navigator, listOf(profileState, urlState, nameState, passwordState, valueState), null, runner, context, title, summary, viewModel)

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        DropdownMenuItem(
            { Text(stringResource(R.string.import_from_clipboard)) },
            {
                if (importing != null) {
                    KernelSwitchAction(scope, importing, clipboard, context, runner, title, summary, states[0], states[1], states[2], states[3], states[4]).invoke()
                } else {
                    CoroutineLauncher.launch(scope, null, null, ClipboardConfigImporter(clipboard, context, runner, title, summary,
                        fn(states[0]), fn(states[1]), fn(states[2]), fn(states[3]), fn(states[4]), null), 3)
                }
            },
            leadingIcon = { Icon(painterResource(R.drawable.content_paste_24px), null) },
        )
    }
}
