/*
 * Marks the app busy while it either starts the connection (kind 0) or stops XrayService and then
 * runs a task through TimeoutHelper.run with 5000L.
 */
package unnamed

import android.content.Intent
import com.symeno.app.XrayService
import kotlinx.coroutines.CoroutineScope

class XrayStopper(private val host: MainViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.setBusy(true)
        try {
            when (kind) {
                0 -> host.startConnection()

                else -> {
                    host.context.stopService(Intent(host.context, XrayService::class.java))
                    TimeoutHelper.run(5000L, SuspendTask2(2, null, 4))
                }
            }
        } finally {
            // The nested finally clears the busy flag even if Delayer.delay throws, for example on
            // cancellation.
            try {
                Delayer.delay(100)
            } finally {
                AppState.setBusy(false)
            }
        }
    }
}
