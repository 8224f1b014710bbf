package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The proxy state under the name SuspendTask2's waits read it. */
typealias ProxyStore = AppState

/**
 * The tests SuspendTask2 waits on, on a service state: kind 8 the proxy has stopped, kind 9 Xray
 * no longer carries the traffic (the dual route's PipeAvailable has ended).
 */
class StateBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = when (kind) {
        8 -> state is StoppedState
        else -> state !is PipeAvailable
    }
}

/** An event that ends a wait: a reported error (kind 0). */
class EventBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(event: Any?): Boolean = event is ErrorState
}

/** The values of [source] that pass [test] (kind 1: a filter). */
class TransformedFlow<T>(
    private val source: Flow<T>,
    private val test: suspend (Any?) -> Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        source.collect { if (test(it)) collector.emit(it) }
}

suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

suspend fun <T> awaitMatch(flow: Flow<T>, test: suspend (Any?) -> Boolean): T = flow.first { test(it) }
