/*
 * A suspend lambda that animates target toward value with the MotionSpec source through
 * RetryHelper.animateTo, passing a null block. Variants 0 and 1 run identical steps; create only
 * carries the variant number over to the copy. invoke builds a fresh instance and runs it. It
 * suspends at most once, at step 1, and returns unit once animateTo completes without suspending.
 */
package unnamed

class SetFloatContinuation(
    @JvmField val target: RetryHelper,
    @JvmField val value: Float,
    @JvmField val source: MotionSpec,
    completion: Completion?,
    @JvmField val variant: Int
) : LambdaContinuation(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once animateTo has been called. Any other value on resume
     * raises an illegal-state failure.
     */
    @JvmField var step: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = variant
        val unit = UnitValue.VALUE
        val scope = o as TaskScope
        val completion = o1 as Completion?
        return when (variant) {
            0 -> (create(completion, scope) as SetFloatContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as SetFloatContinuation).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored. Target, value and spec all come from this instance.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (variant) {
            0 -> {
                val source = this.source
                SetFloatContinuation(target, this.value, source, completion, 0)
            }
            else -> {
                val source = this.source
                SetFloatContinuation(target, this.value, source, completion, 1)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = variant
        var result: Any? = UnitValue.VALUE
        val value = this.value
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
                    // Step 1 is set before the call, so a resume only rethrows a failure and then
                    // returns unit.
                    step = 1
                    if (RetryHelper.animateTo(target, value, source, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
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
                    // Same sequence as variant 0: step 1 first, then animateTo with the same
                    // arguments.
                    step = 1
                    if (RetryHelper.animateTo(target, value, source, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
