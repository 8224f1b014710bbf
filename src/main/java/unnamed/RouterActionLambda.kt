/*
 * Coroutine body that makes one call on a `SessionController`: `switchId` 0 ensures a session and
 * any other id releases it. Label 0 makes the call, and label 1, on resumption, only rethrows a
 * failed result. The body finishes with Unit.
 */
package unnamed

class RouterActionLambda(
    val router: SessionController,
    completion: Continuation?,
    val switchId: Int
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {
    var label = 0

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? {
        return (create(completion, scope) as RouterActionLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation? {
        // Normalises the id to 0 or 1, so for example 5 becomes 1 and releases the session.
        return RouterActionLambda(router, completion, if (switchId == 0) 0 else 1)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(resumeValue)
                // Set before the call, so a suspended call resumes in the label 1 branch.
                label = 1
                val funcArg = if (switchId == 0) SessionController.ensureSession(router, this as Continuation)
                else SessionController.releaseSession(router, this as Continuation)
                if (funcArg === suspended) return suspended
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
