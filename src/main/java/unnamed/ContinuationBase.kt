package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the decompiled state machines: invokeSuspend runs the body from its label and returns the
 * result or COROUTINE_SUSPENDED. It resumes the way the stdlib's BaseContinuationImpl does (that
 * class is internal): a finished body hands its outcome up the chain of completions.
 *
 * invokeSuspend receives the result in its JVM form: the value itself, or a failure that
 * ResultHelper.throwOnFailure rethrows.
 */
abstract class ContinuationBase(@JvmField val completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.Continuation<Any?> {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * A suspended body resumes on its context's dispatcher, as the stdlib's intercepted
     * continuations do; without one it runs in the caller's thread.
     */
    final override fun resumeWith(result: Result<Any?>) {
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            resumeLoop(result)
            return
        }
        val body = this
        interceptor.interceptContinuation(object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext
                get() = body.context

            override fun resumeWith(result: Result<Any?>) = body.resumeLoop(result)
        }).resumeWith(result)
    }

    private fun resumeLoop(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param.fold({ it }, { ResultHelper.failure(it) }))
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // A completion of this kind runs in the same loop, any other one is resumed.
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

/**
 * Base of the decompiled suspend lambdas (the stdlib's SuspendLambda). A subclass is also a
 * Function2 or Function3 whose invoke makes a fresh copy with create and runs its invokeSuspend.
 */
abstract class SuspendLambdaBase(val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    ContinuationBase(completion) {

    /** A copy of this lambda for one call, given the receiver or argument and the completion. */
    open fun create(completion: kotlin.coroutines.Continuation<Any?>?, value: Any?): kotlin.coroutines.Continuation<Any?>? =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

/** The suspend lambda base under another name. */
abstract class LambdaContinuation(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    SuspendLambdaBase(arity, completion)

/**
 * Base of the restricted suspend lambdas (the stdlib's RestrictedSuspendLambda): a receiver and a
 * continuation, with an empty context, so the body suspends only through its receiver.
 */
abstract class RestrictedLambdaContinuation(completion: kotlin.coroutines.Continuation<Any?>?) :
    SuspendLambdaBase(2, completion) {
    init {
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** The restricted suspend lambda base under the name the pointer input lambdas use. */
abstract class PointerInputSuspendBase(completion: kotlin.coroutines.Continuation<Any?>?) :
    RestrictedLambdaContinuation(completion)
