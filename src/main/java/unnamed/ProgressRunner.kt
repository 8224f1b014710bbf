/*
 * Runs two background operations tied to UI state. One raises a loading flag and then runs a
 * config-loading coroutine on the IO dispatcher. The other drives a progress value through a flow
 * collection and launches a restore coroutine if it is cancelled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun runConfigLoading(
    mutableState: MutableState<Boolean>,
    context: Context,
    notificationManager: MutableState<Any?>,
    notificationCenter: MutableState<Any?>,
    vpnLauncher: MutableState<Any?>,
    activityLauncher: MutableState<Any?>,
    showConfigFile: MutableState<Any?>,
) {
    // The flag is set before the switch to IO, so it is already visible while the load runs.
    mutableState.value = true
    withContext(
        Dispatchers.IO, ConfigLoadingCoroutine(
            null,
            notificationManager,
            notificationCenter,
            vpnLauncher,
            activityLauncher,
            showConfigFile,
            mutableState,
            context
        )
    )
}

suspend fun runWithProgress(
    progress: FloatValueSource,
    indicator: Flow<Any?>,
    load: RetryHelper,
    action: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    position: MutableState<Any?>,
    loading: MutableState<Any?>
) {
    try {
        // NaN is written before collecting, so progress has no number until the collection
        // finishes.
        progress.update(Float.NaN)
        indicator.collect(ProgressCollector(position, loading, load, 4))
        progress.update(load.currentValue().toFloat())
        action(false)
    } catch (e: CancellationException) {
        // On the JVM, Kotlin's coroutine CancellationException is this java.util.concurrent class,
        // so coroutine cancellation lands here. The restore then runs in a new coroutine on the
        // given scope, not in the cancelled one.
        coroutineScope.launch(block = ProgressRestoreCoroutine(load, progress, position, loading, null, 22))
    }
}
