/*
 * Builds the log screen's top bar as a composable lambda. Its back icon clears
 * mainViewModel.showLogs, which MainScaffold reads to swap the log list back for the main screen.
 * Its copy icon joins every entry's text with newlines and writes the result to the clipboard
 * inside scope, then shows a toast.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The log screen's top bar: back closes the logs, copy puts every line on the clipboard. */
class LogTopBar(
    private val context: Context, private val mainViewModel: MainViewModel, private val scope: CoroutineScope,
    private val clipboard: Clipboard, private val logs: State<List<LogEntry>>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * TopAppBar is marked experimental in material3, so the call needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            TopAppBar(
                title = { Text(stringResource(R.string.logs_title)) },
                navigationIcon = {
                    IconButton(onClick = { mainViewModel.showLogs.value = false }) {
                        Icon(painterResource(R.drawable.arrow_back_24px), null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        val text = logs.value.joinToString("\n") { it.text }
                        scope.launch {
                            // setClipEntry suspends, hence the launch. The text was joined at
                            // click time, so lines "a" and "b" give "a\nb" with no trailing
                            // newline, and lines added after the click are not included.
                            clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("logs", text)))
                            // The toast follows the clipboard write, so it shows only once
                            // setClipEntry has returned without throwing.
                            Toast.makeText(context, R.string.list_copied, Toast.LENGTH_SHORT).show()
                        }
                    }) {
                        Icon(painterResource(R.drawable.content_copy_24px), stringResource(R.string.copy_list))
                    }
                },
            )
        }
    }
}
