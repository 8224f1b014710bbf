/*
 * Two suspend lambdas tied to an EventSource and an EventTarget, chosen by variant. Variant 0
 * passes the captured payload to the source's handler for the target. Variant 1 collects the
 * source's flow into a ForwardingCollector bound to the TaskScope it was invoked on. invoke builds
 * a fresh copy through create and runs it from step 0. Each branch suspends at most once, at step
 * 1, and otherwise returns unit.
 */
package unnamed

class ResultContinuation private constructor(
    @JvmField val variant: Int,
    @JvmField val source: EventSource,
    @JvmField val target: EventTarget,
    payload: Any?,
    completion: Completion?
) : LambdaContinuation(2, completion), BinaryFunction<Any?, Any?, Any?> {
    @JvmField var step: Int = 0
    /**
     * Variant 0 holds the value handed to the handler. Variant 1 holds the TaskScope from create
     * until collection starts.
     */
    @JvmField var payload: Any? = payload

    constructor(source: EventSource, target: EventTarget, completion: Completion?) :
        this(1, source, target, null, completion)

    constructor(source: EventSource, target: EventTarget, payload: Any?, completion: Completion?) :
        this(0, source, target, payload, completion)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = variant
        val unit = UnitValue.VALUE
        val scope = o as TaskScope
        val completion = o1 as Completion?
        return when (variant) {
            0 -> (create(completion, scope) as ResultContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as ResultContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Variant 0 copies its payload and ignores value. Variant 1 stores the invoke scope in
     * payload, where its collector picks it up.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val variant = variant
        val target = this.target
        val source = this.source
        return when (variant) {
            0 -> ResultContinuation(source, target, payload, completion)
            else -> {
                val task = ResultContinuation(source, target, completion)
                task.payload = value
                task
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = variant
        var result: Any? = UnitValue.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val current = step
                if (current != 0) {
                    if (current == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val handler = this.source.handler
                    val payload = payload
                    // Step 1 is recorded before handle, so a resume only rethrows a failure and
                    // then ends with unit.
                    step = 1
                    if (handler.handle(target, payload, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val scope = payload as TaskScope?
                val current = step
                if (current != 0) {
                    if (current == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ref = ValueRef()
                    val base: BaseSource = this.source
                    val flow = base.flow
                    // The collector gets a new ValueRef, the scope, the source and the target, so
                    // it holds everything it needs for the rest of the collection.
                    val collector = ForwardingCollector(ref, scope as TaskScope, base, target, 0)
                    // payload is cleared before collecting, since nothing reads the scope after a
                    // resume.
                    payload = null
                    step = 1
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
