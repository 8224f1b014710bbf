package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.delay

/**
 * A screen's snackbar host (kind 3: the Xray screen's): shows the message its [SerialTaskRunner]
 * has in flight and takes it down after four seconds, which lets the next one show.
 */
class MessageHostContent(@JvmField val host: SerialTaskRunner, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val task = host.state.collectAsState().value
        if (task != null) {
            LaunchedEffect(task) {
                delay(4000)
                task.resume(null)
            }
            Snackbar { Text(task.task.message) }
        }
    }
}
