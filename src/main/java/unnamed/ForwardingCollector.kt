package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value through [target] and emits the result into [downstream]. */
class ForwardingCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val target: TargetHandler,
    private val downstream: CollectorScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(target.handle(value))
    }
}
