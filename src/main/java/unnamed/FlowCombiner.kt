/*
 * Implements a Flow whose collect behavior is picked by kind, with arg and source holding the
 * inputs for that kind, which are cast only when collection starts. Some kinds wrap or filter one
 * upstream flow. One collects another FlowCombiner and can stop early, and two combine an array of
 * flows through bg5.b.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCombiner(private val kind: Int, private val arg: Any?, private val source: Any?) : Flow<Any?> {

    /**
     * This secondary constructor takes source first and kind last, and it fills the same three
     * fields.
     */
    constructor(source: Flow<Any?>, arg: Any?, kind: Int) : this(kind, arg, source)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // If arg or source has the wrong type for the kind, the failure is a ClassCastException
        // here, not at construction.
        when (kind) {
            0 -> {
                val scopedCollector = z63(collector, coroutineContext)
                // v() runs on the scoped collector whether the action throws or returns, and
                // source is collected only after a normal return.
                try {
                    (arg as CollectorAction).invoke(scopedCollector)
                } catch (t: Throwable) {
                    scopedCollector.v()
                    throw t
                }
                scopedCollector.v()
                (source as Flow<Any?>).collect(collector)
            }

            1 -> {
                // Each collect call gets a fresh flag, so every collection starts from its own
                // state.
                val first = BooleanHolder()
                (source as Flow<Any?>).collect(ConditionalCollector(first, collector, arg as Function2<*, *, *>, 3))
            }

            2 -> {
                val inner = ConnectionConstructionContext(4, source as TimeoutArgs, collector)
                try {
                    (arg as FlowCombiner).collect(inner)
                } catch (e: a) {
                    // Only an abort raised by this collector ends the flow quietly
                    if (e.T !== inner) throw e
                    // Even after a quiet abort, cancellation of the collecting coroutine still
                    // ends with an exception.
                    coroutineContext.ensureActive()
                }
            }

            3 -> {
                (arg as SourceFlow).collect(ConnectionConstructionContext(6, collector, source as CollectTransform))
            }

            4 -> {
                val flows = arg as Array<Flow<Any?>>
                bg5.b(collector, cs.W, q71(null, source as CombineTransform, 1), flows)
            }

            5 -> {
                val flows = arg as Array<Flow<Any?>>
                bg5.b(collector, cs.W, q71(null, source as CombineMapper, 2), flows)
            }

            else -> {
                (source as Flow<Any?>).collect(ConnectionConstructionContext(9, collector, arg as ValueMapper))
            }
        }
    }
}
