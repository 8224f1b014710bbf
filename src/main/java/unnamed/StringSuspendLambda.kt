/*
 * Coroutine body that posts `key` through `MessagePoster` on the given runner and finishes with
 * Unit once the post completes. Label 1, on resumption, only rethrows a failure, and any other
 * label is an illegal state.
 */
package unnamed

class StringSuspendLambda(
    val repository: SerialTaskRunner,
    val key: String,
    completion: Continuation?,
    val switchId: Int
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? {
        return (create(completion, scope) as StringSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation? {
        // Ids past 13 all share the last slot
        return StringSuspendLambda(repository, key, completion, if (switchId in 0..13) switchId else 14)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(resumeValue)
                // Advanced first, so a suspended post resumes in the label 1 branch.
                label = 1
                val callResult = MessagePoster.post(repository, key, this as Continuation)
                if (callResult === suspended) return suspended
            }
            1 -> ResultHelper.throwOnFailure(resumeValue)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
