package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** How many items a [ProcessingWorker] still has to handle. */
class WorkerState(val pendingCount: AtomicInteger = AtomicInteger())

/** Hands the items sent to [channel] to [handler] in [scope] while [state] counts some pending. */
class ProcessingWorker(
    val state: WorkerState,
    val scope: CoroutineScope,
    val handler: suspend (Any?) -> Any?,
    val channel: Channel<Any?>,
)
