/*
 * Emits one status value into the owner's tunnelStatus from a coroutine, the value chosen by
 * caseId: cases 0 and 1 wrap resultValue in ResultFailure, case 2 emits resultValue itself, and
 * any other case wraps it in ResultComplete. apply builds a fresh copy through create and runs its
 * invokeSuspend, so each start has its own label. When tunnelStatus is null nothing is emitted and
 * Unit is returned. The emit call is the only suspension point.
 */
package unnamed

/**
 * owner and resultValue are copied unchanged into every instance made by create.
 */
public class StatusCollectorCoroutine(public val owner: StatusOwner,
                                       public val resultValue: ResultValue?,
                                       completion: Continuation?, public val caseId: Int) : SuspendLambdaBase(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Label is 0 before the emit and 1 once it has been called; other values lead to
     * Failures.illegalState.
     */
    var label: Int = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as Continuation?
        return when (caseId) {
            // The CoroutineScope is handed to create but not stored, so the lambda body never uses
            // it.
            0 -> (create(completion, coroutineScope) as StatusCollectorCoroutine).invokeSuspend(Unit)
            1 -> (create(completion, coroutineScope) as StatusCollectorCoroutine).invokeSuspend(Unit)
            2 -> (create(completion, coroutineScope) as StatusCollectorCoroutine).invokeSuspend(Unit)
            else -> (create(completion, coroutineScope) as StatusCollectorCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // A caseId other than 0, 1 or 2 becomes 3 in the copy, which selects the ResultComplete
        // branch.
        val dest = when (caseId) {
            0 -> StatusCollectorCoroutine(owner, resultValue, completion, 0)
            1 -> StatusCollectorCoroutine(owner, resultValue, completion, 1)
            2 -> StatusCollectorCoroutine(owner, resultValue, completion, 2)
            else -> StatusCollectorCoroutine(owner, resultValue, completion, 3)
        }
        return dest
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                // Label 1 is the resume after a suspended emit; it rethrows a failed result and
                // returns Unit.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = owner.tunnelStatus
                    // With no tunnelStatus the label stays 0 and the call finishes with Unit.
                    if (source != null) {
                        val event = ResultFailure(resultValue)
                        // Label is set before emit so that, if emit returns COROUTINE_SUSPENDED,
                        // the resume lands in the label 1 branch.
                        label = 1
                        if (source.emit(event, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                unit
            }
            // Same steps as case 0, also emitting ResultFailure(resultValue).
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = owner.tunnelStatus
                    if (source != null) {
                        val event = ResultFailure(resultValue)
                        label = 1
                        if (source.emit(event, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = owner.tunnelStatus
                    if (source != null) {
                        label = 1
                        // Here resultValue goes out unwrapped, so a null resultValue is emitted as
                        // null.
                        if (source.emit(resultValue, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = owner.tunnelStatus
                    if (source != null) {
                        // Wrapped in ResultComplete rather than ResultFailure; otherwise the same
                        // steps as case 0.
                        val event = ResultComplete(resultValue)
                        label = 1
                        if (source.emit(event, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                unit
            }
        }
    }
}
