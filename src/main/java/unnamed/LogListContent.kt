/*
 * Draws the log screen's body as the content lambda of a Scaffold. It receives the scaffold's
 * padding and lists the entries of logs in a LazyColumn driven by the shared listState. While
 * followState is false it also shows a scroll-to-end button. The caller owns listState,
 * followState and scope, so the button's scroll and its reset of followState reach the same list
 * and flag the caller reads.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The log screen's body: every log line (LogComponents.LogLine) in a list; while the list does not
 * follow the log, a button scrolls to the end and follows it again.
 */
class LogListContent(
    private val logs: State<List<LogEntry>>, private val mainViewModel: MainViewModel, private val listState: LazyListState,
    private val status: State<*>, private val display: State<*>, private val followState: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(Modifier.fillMaxSize().padding(padding)) {
                LazyColumn(Modifier.fillMaxSize(), listState) {
                    // Keys are the entries' ids, so they must be distinct within the list, because
                    // LazyColumn throws on duplicate keys.
                    items(logs.value, key = { it.id }) { LogComponents.LogLine(it.text, currentComposer, 0) }
                }
                val count = logs.value.size
                // The count guard keeps the button off an empty log, where count - 1 would be -1.
                if (!followState.value && count > 0) {
                    // followState turns true only after the scroll animation ends. With 12 lines
                    // the button scrolls to index 11, using the count captured at this
                    // composition, not at click time.
                    SmallFloatingActionButton(
                        onClick = { scope.launch { listState.animateScrollToItem(count - 1); followState.value = true } },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                    ) { Text(stringResource(R.string.scroll_to_end)) }
                }
            }
        }
    }
}
