/*
 * Drives pointer input on an ItemsState scope through a state machine in invokeSuspend. apply
 * casts the scope, asks create for a fresh instance carrying the same captured values, and starts
 * it, with create storing the scope in the scope field. Each case suspends on pointer awaits, case
 * 0 also on ItemsLoader.load, and label records where to resume. scope and handle are reused
 * across states to hold whatever the next resume needs, such as the pointer scope or the launched
 * Job.
 */
package unnamed

/**
 * One class carries two suspend lambdas picked by caseId. Case 0 waits for a first down and passes
 * it to ItemsLoader.load. Case 1 runs a press and tap gesture. The fields first, second, third,
 * caseContext and handle hold different types in each case, so create and invokeSuspend cast them back
 * according to caseId.
 */
public class TunnelStartCoroutine : PointerInputSuspendBase, BinaryFunction<Any?, Any?, Any?> {
    /**
     * Holds the ItemsState until the down arrives; case 1 later keeps its Job here while waiting
     * for the up, and case 0 clears it after the down.
     */
    var scope: Any? = null
    val first: FunctionBase
    val second: FunctionBase
    val third: Any?
    var label: Int = 0
    val caseContext: Any?
    var handle: Any? = null
    val caseId: Int

    /**
     * Builds a case 1 instance; handle starts null and receives the reset Job once the body runs.
     */
    constructor(coroutineScope: CoroutineScope, pressHandler: PressHandler, tapHandler: ConfigHolder, action: ActionFunction<Any?, Any?>, completion: Continuation?) : super(completion) {
        this.caseId = 1
        this.caseContext = coroutineScope
        this.first = pressHandler
        this.second = tapHandler
        this.third = action
    }

    /**
     * Builds a case 0 instance; handle keeps the ItemsOperationHolder for the call to
     * ItemsLoader.load.
     */
    constructor(holder: ItemsOperationHolder, gestureContext: GestureContext, onGesture: BinaryFunction<Any?, Any?, Any?>, provider: ValueProvider, switchFunction: SwitchFunction, completion: Continuation?) : super(completion) {
        this.caseId = 0
        this.handle = holder
        this.caseContext = gestureContext
        this.first = onGesture
        this.second = provider
        this.third = switchFunction
    }

    override fun apply(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as ItemsState
        val completion = p2 as Continuation?
        return when (caseId) {
            0 -> {
                val instance = create(completion, pointerScope) as TunnelStartCoroutine
                instance.invokeSuspend(Unit)
            }
            else -> {
                val instance = create(completion, pointerScope) as TunnelStartCoroutine
                instance.invokeSuspend(Unit)
            }
        }
    }

    /**
     * The captured values are cast back by caseId and passed to the matching constructor, so the
     * copy has the same caseId and a label of 0.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val dest = when (caseId) {
            0 -> {
                val instance = TunnelStartCoroutine(handle as ItemsOperationHolder, caseContext as GestureContext, first as BinaryFunction<Any?, Any?, Any?>, second as ValueProvider, third as SwitchFunction, completion)
                instance.scope = value
                instance
            }
            else -> {
                val instance = TunnelStartCoroutine(caseContext as CoroutineScope, first as PressHandler, second as ConfigHolder, third as ActionFunction<Any?, Any?>, completion)
                instance.scope = value
                instance
            }
        }
        return dest
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // label 0: wait for the first down, 1: resumed with the down, 2: gesture handled
                val state = label
                val pointerScope: ItemsState
                val firstDown: Any?
                if (state != 0) {
                    // Label 2 means load has finished; anything other than 0, 1 or 2 goes to
                    // Failures.illegalState.
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On the label 1 resume the down arrives as result, and the pointer scope is
                    // read back from scope.
                    pointerScope = scope as ItemsState
                    ResultKt.throwOnFailure(result)
                    firstDown = result
                } else {
                    ResultKt.throwOnFailure(result)
                    pointerScope = scope as ItemsState
                    scope = pointerScope
                    label = 1
                    // Label is set to 1 first, so a suspended await resumes in the branch above
                    // with the down as result.
                    firstDown = PointerGestures.awaitFirstDown(pointerScope, false, ItemsOperation.Initial, this)
                    if (firstDown === suspended) {
                        return suspended
                    }
                }
                // A null down is passed on to load unchanged.
                val down = firstDown as ItemEntry?
                scope = null
                label = 2
                // load gets this coroutine as its continuation, so if it suspends, the resume
                // arrives with label 2 and returns Unit.
                if (ItemsLoader.load(pointerScope, down, handle as ItemsOperationHolder, caseContext as GestureContext, first as BinaryFunction<Any?, Any?, Any?>, second as ValueProvider, third as SwitchFunction, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            else -> {
                val coroutineScope = caseContext as CoroutineScope
                val action = third as ActionFunction<Any?, Any?>
                val state = label
                val job: Job
                val upResult: Any?
                // label 0: launch reset job and wait for down, 1: resumed with the down, 2: resumed with the up
                if (state == 2) {
                    job = scope as Job
                    ResultKt.throwOnFailure(result)
                    upResult = result
                } else {
                    val pointerScope: ItemsState
                    val downResult: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On label 1 the Job was kept in handle and the pointer scope in scope.
                        job = handle as LaunchedJob
                        pointerScope = scope as ItemsState
                        ResultKt.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        pointerScope = scope as ItemsState
                        val resetLambda = TimeWorker(action, null, 0)
                        // With CoroutineStart.UNDISPATCHED the reset job's body starts in the
                        // current thread before launch returns, ahead of the await below.
                        job = CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, resetLambda, 1)
                        scope = pointerScope
                        handle = job
                        label = 1
                        downResult = PointerGestures.awaitFirstDownDefault(pointerScope, this, 3)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    val down = downResult as ItemEntry
                    // The down is consumed before any press handling starts.
                    down.consume()
                    val pressHandler = first as PressHandler
                    // The press lambda receives the handler, the action and the consumed down, and
                    // is passed to launchAfter together with job; NO_PRESS_HANDLER launches
                    // nothing.
                    if (pressHandler !== PointerGestures.NO_PRESS_HANDLER) {
                        PointerGestures.launchAfter(coroutineScope, job, SharedSuspendLambda(pressHandler, action, down, null, 13))
                    }
                    // The Job moves from handle to scope here, because the label 2 branch reads it
                    // from scope.
                    scope = job
                    handle = null
                    label = 2
                    upResult = PointerGestures.awaitUp(pointerScope, ItemsOperation.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }
                val up = upResult as ItemEntry?
                if (up == null) {
                    // A null up launches PressFinishLambda case 0 and skips the tap handler; a
                    // non-null up uses case 1 and then reports a tap.
                    PointerGestures.launchAfter(coroutineScope, job, PressFinishLambda(action, null, 0))
                } else {
                    up.consume()
                    PointerGestures.launchAfter(coroutineScope, job, PressFinishLambda(action, null, 1))
                    val tapHandler = second as ConfigHolder
                    val position = up.position
                    // The tap handler gets a ClockEvent built from the up position, after the
                    // finish lambda has been launched.
                    tapHandler.handle(ClockEvent(position))
                }
                return Unit
            }
        }
    }
}
