/*
 * Implements three pointer-input suspend lambdas in one continuation class, picked by variant: 0
 * reacts to hover-style events for a HoverTracker, 1 counts taps and dispatches them to handlers,
 * and 2 turns a press that drifts past touch slop into a focus request plus an action. invoke
 * receives a PointerScope and a completion, builds a fresh instance through create, and starts it
 * with invokeSuspend. Each invokeSuspend branch is a resumable state machine. Before every
 * suspending call it writes its live locals into scope, stored and saved and its resume point into
 * step. On resume it reads them back and rethrows a failed result through throwOnFailure. An
 * unknown step raises an illegal-state failure.
 */
package unnamed

/**
 * One class serves three gestures. variant chooses the branch in invoke, create and invokeSuspend,
 * and owner holds that variant's main capture: the tracker, the tap handler or the focus node.
 */
class PointerInputContinuation private constructor(
    @JvmField val variant: Int,
    @JvmField val owner: Any?,
    completion: Completion?
) : RestrictedLambdaContinuation(completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume label. 0 means the branch has not started yet. Each suspension point stores its own
     * number here before suspending, so the next invokeSuspend knows where to continue.
     */
    @JvmField var step: Int = 0
    /**
     * PointerScope given to create. It is reloaded on every resume because branch locals do not
     * survive a suspension. Variant 1 clears it before its final handler call, since nothing reads
     * it after that.
     */
    @JvmField var scope: Any? = null
    /**
     * Holds a capture or a saved local, depending on variant: the TaskScope for variant 0, the
     * ButtonHandler for variant 1, and the initial down PointerChange for variant 2 once it has
     * arrived.
     */
    @JvmField var stored: Any? = null
    /**
     * Holds the EventPass of the pending awaitEvent in variants 0 and 2, or the TapCounter capture
     * in variant 1. Variant 2 sets it to null while waiting in its release loop.
     */
    @JvmField var saved: Any? = null

    /**
     * Variant 0. The TaskScope is kept in stored so that create can hand it to each new instance.
     */
    constructor(taskScope: TaskScope, tracker: HoverTracker, completion: Completion?) :
        this(0, tracker, completion) {
        stored = taskScope
    }

    /**
     * Variant 2 captures only the node. The down change and the pass are filled in while it runs.
     */
    constructor(node: PressFocusNode, completion: Completion?) : this(2, node, completion)

    /**
     * Variant 1. The tap handler becomes owner, and the counter and button handler go into saved
     * and stored. The same TapCounter object is passed on by create, so tap counts carry over from
     * one invocation to the next.
     */
    constructor(
        counter: TapCounter,
        buttonHandler: ButtonHandler,
        tapHandler: TapHandler,
        completion: Completion?
    ) : this(1, tapHandler, completion) {
        saved = counter
        stored = buttonHandler
    }

    /**
     * Two-argument entry point. o must be the PointerScope and o1 the caller's completion. Each
     * call runs a new instance from step 0 with a unit input.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = variant
        val unit = UnitValue.VALUE
        val pointerScope = o as PointerScope
        val completion = o1 as Completion?
        return when (variant) {
            // Variant 0 returns the suspended marker no matter what invokeSuspend gives back.
            // Started from step 0, its event loop leaves only by suspending or by throwing.
            0 -> {
                (create(completion, pointerScope) as PointerInputContinuation).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            1 -> (create(completion, pointerScope) as PointerInputContinuation).invokeSuspend(unit)
            else -> (create(completion, pointerScope) as PointerInputContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Copies this instance's captures into a new instance of the same variant and puts value, the
     * PointerScope from invoke, into its scope. The copy starts at step 0.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val variant = variant
        val owner = this.owner
        return when (variant) {
            0 -> {
                val task = PointerInputContinuation(stored as TaskScope, owner as HoverTracker, completion)
                task.scope = value
                task
            }
            1 -> {
                val task = PointerInputContinuation(
                    saved as TapCounter,
                    stored as ButtonHandler,
                    owner as TapHandler,
                    completion
                )
                task.scope = value
                task
            }
            else -> {
                val task = PointerInputContinuation(owner as PressFocusNode, completion)
                task.scope = value
                task
            }
        }
    }

    /**
     * o is the outcome of the suspension being resumed, or unit on the first run. A failed outcome
     * is rethrown by throwOnFailure before it is used.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val variant = variant
        // Main is the pass used for every await in variant 0. Variant 2 also uses it when the down
        // falls outside the host bounds and focus is not skipped.
        var eventPass = EventPass.Main
        val unit: Any? = UnitValue.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val owner = this.owner
        return when (variant) {
            0 -> {
                val tracker = owner as HoverTracker
                val current = step
                val pointerScope: PointerScope
                var next: Any?
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eventPass = saved as EventPass
                    pointerScope = scope as PointerScope
                    ResultChecks.throwOnFailure(o)
                    next = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    pointerScope = scope as PointerScope
                    // Saving the locals and setting step 1 before awaitEvent means a later resume
                    // takes the branch above with the same pass and scope.
                    scope = pointerScope
                    saved = eventPass
                    step = 1
                    next = pointerScope.awaitEvent(eventPass, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // Handles every event that came back without suspending, then asks for the next
                // one. The loop ends only when awaitEvent suspends, so this branch never returns
                // unit.
                do {
                    val event = next as PointerEvent
                    // Only events whose first change has type 2 are acted on. Event type 4
                    // launches a HoverTask on the captured TaskScope, and type 5 calls finish on
                    // the tracker unless its done flag is already set.
                    if ((event.changes.get(0) as PointerChange).type == 2) {
                        val type = event.type
                        if (type == 4) {
                            Launcher.launch(stored as TaskScope, null, null, HoverTask(tracker, null, 1), 3)
                        } else if (type == 5 && !tracker.done) {
                            tracker.finish()
                        }
                    }
                    scope = pointerScope
                    saved = eventPass
                    step = 1
                    next = pointerScope.awaitEvent(eventPass, this)
                } while (next !== suspended)
                suspended
            }
            // Variant 1 awaits a press, updates the shared counter from the previous press, and
            // then hands the event to exactly one handler or drops it.
            1 -> {
                val counter = saved as TapCounter
                val current = step
                val pointerScope: PointerScope
                val next: Any?
                if (current != 0) {
                    if (current != 1) {
                        // Steps 2, 3 and 4 mark the final handler calls. Resuming at any of them
                        // only rethrows a failure and then finishes with unit.
                        if (current != 2 && current != 3 && current != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        return unit
                    }
                    pointerScope = scope as PointerScope
                    ResultChecks.throwOnFailure(o)
                    next = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    pointerScope = scope as PointerScope
                    scope = pointerScope
                    step = 1
                    // Step 1 is recorded before awaitPress, so a resume continues with o as the
                    // press event.
                    next = TapGestures.awaitPress(pointerScope, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                val event = next as PointerEvent
                val settings = counter.settings as ViewSettings
                val last = counter.lastChange as PointerChange?
                val change = event.changes.get(0) as PointerChange
                // A press counts as a repeat only if it arrives within doubleTapTimeout of the
                // last press and closer than the slop for the last press's type. For example, with
                // a timeout of 300 and a slop of 8, presses at uptime 1000 and 1200 that are 5
                // apart give count 2. A third press at uptime 1600 resets the count to 1. A first
                // press, with no last change, also gives 1.
                if (last != null && change.uptime - last.uptime < settings.doubleTapTimeout()) {
                    val slop = Slops.forType(settings, last.type)
                    if (Points.distance(Points.minus(last.position, change.position)) < slop) {
                        counter.count++
                    } else {
                        counter.count = 1
                    }
                } else {
                    counter.count = 1
                }
                // Kept on the shared counter so the next press, even one handled by a later
                // invocation, is compared against this one.
                counter.lastChange = change
                val buttonEvent = EventChecks.isButtonEvent(event)
                // A button event with any bit of 0x21 set in buttons goes to handleButtons only
                // when none of its changes is consumed. Finding a consumed change breaks out of
                // the scan, and the check below then drops the event.
                if (buttonEvent && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val handler = stored as ButtonHandler
                            // Nothing after this handler call needs the scope, so it is cleared
                            // and step 2 is recorded before the call.
                            scope = null
                            step = 2
                            if (TapGestures.handleButtons(pointerScope, handler, counter, event, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes.get(i) as PointerChange).isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                // Button events that did not reach the button handler end here without any tap
                // being dispatched.
                if (buttonEvent) {
                    return unit
                }
                val count = counter.count
                val handler = owner as TapHandler
                // A count of 1 goes to handleTap (step 3). Higher counts go to handleMultiTap with
                // the count (step 4). Either call finishes the branch with unit unless it
                // suspends.
                if (count == 1) {
                    scope = null
                    step = 3
                    if (TapGestures.handleTap(pointerScope, handler, event, this) !== suspended) {
                        return unit
                    }
                } else {
                    scope = null
                    step = 4
                    if (TapGestures.handleMultiTap(pointerScope, handler, event, count, this) !== suspended) {
                        return unit
                    }
                }
                suspended
            }
            else -> {
                // Variant 2 awaits a down in the Initial pass and follows that pointer. It gives
                // up if the pointer lifts, is consumed, is held for the long-press timeout or
                // later, or the event kind is 2. Moving past touch slop instead triggers focus,
                // onAction, and consuming the rest of the press.
                val node = owner as PressFocusNode
                val current = step
                val initialPass = EventPass.Initial
                var down: PointerChange
                var pointerScope: PointerScope
                var released: Any?
                outer@ do {
                    var pass: EventPass
                    var next: Any?
                    resumed@ do {
                        val first: Any?
                        if (current != 0) {
                            if (current != 1) {
                                if (current != 2) {
                                    if (current == 3) {
                                        // Step 3 resumes after the action has run. down and scope
                                        // come back from the fields, and o is the next event for
                                        // the release loop.
                                        down = stored as PointerChange
                                        pointerScope = scope as PointerScope
                                        ResultChecks.throwOnFailure(o)
                                        released = o
                                        break@outer
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Step 2 resumes inside tracking. The pass chosen for this press
                                // and the down change are restored, and o is the awaited event.
                                pass = saved as EventPass
                                down = stored as PointerChange
                                pointerScope = scope as PointerScope
                                ResultChecks.throwOnFailure(o)
                                next = o
                                break@resumed
                            }
                            pointerScope = scope as PointerScope
                            ResultChecks.throwOnFailure(o)
                            first = o
                        } else {
                            ResultChecks.throwOnFailure(o)
                            pointerScope = scope as PointerScope
                            scope = pointerScope
                            step = 1
                            // Step 1 is saved first, so a resume takes the branch above and uses o
                            // as the down change.
                            first = PressWaiter.awaitDown(pointerScope, true, initialPass, this)
                            if (first === suspended) {
                                return suspended
                            }
                        }
                        down = first as PointerChange
                        val type = down.type
                        val position = down.position
                        // Only down types 3 and 4 start the gesture. Any other type ends the
                        // branch with unit.
                        if (type != 3 && type != 4) {
                            return unit
                        }
                        // Position and size are packed as two 32-bit halves
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        // x is compared against the upper half of host.packedSize and y against
                        // the lower half, each half read as an Int. The position halves are read
                        // as float bits. For example, a down at (12.5, 40.0) on a host of 100 by
                        // 30 is out of bounds, because 40.0 is not below 30.
                        val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (pointerScope.host.packedSize shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (0xffffffffL and pointerScope.host.packedSize).toInt()
                        // The Initial pass is used when focus is skipped or the down lies inside
                        // the host. Otherwise Main is used. Every await while tracking keeps this
                        // same pass.
                        pass = if (node.skipFocus || inBounds) initialPass else eventPass
                        // down and pass are saved with step 2, because the tracking loop needs
                        // both after a resume.
                        scope = pointerScope
                        stored = down
                        saved = pass
                        step = 2
                        next = pointerScope.awaitEvent(pass, this)
                        if (next === suspended) {
                            return suspended
                        }
                    } while (false)
                    var pressed: PointerChange?
                    while (true) {
                        val event = next as PointerEvent
                        val changes = event.changes
                        val size = changes.size
                        var i = 0
                        var found: Any?
                        while (true) {
                            if (i >= size) {
                                found = null
                                break
                            }
                            found = changes.get(i)
                            val item = found as PointerChange
                            // Looks for the unconsumed change of the same pointer id that is still
                            // pressed. found stays null if there is none.
                            if (!item.isConsumed() && (PointerIds.same(item.id, down.id) && item.pressed)) {
                                break
                            }
                            i++
                        }
                        // The gesture is dropped (pressed set to null, then unit is returned) when
                        // that change is missing, when it is held for longPressTimeout or more
                        // since the down, or when the event kind is 2.
                        pressed = found as PointerChange?
                        if (pressed == null ||
                            pressed.uptime - down.uptime >= pointerScope.config().longPressTimeout() ||
                            event.kind == 2
                        ) {
                            pressed = null
                            break
                        }
                        // Moving strictly farther than touchSlop from the down position is what
                        // fires the action. For example, with a slop of 8, a move from (10,10) to
                        // (20,10) has distance 10 and leaves the loop with pressed set. A move to
                        // (18,10) keeps waiting.
                        if (Points.distance(Points.minus(pressed.position, down.position)) >
                            pointerScope.config().touchSlop()
                        ) {
                            break
                        }
                        scope = pointerScope
                        stored = down
                        saved = pass
                        step = 2
                        next = pointerScope.awaitEvent(pass, this)
                        if (next === suspended) {
                            return suspended
                        }
                    }
                    if (pressed == null) {
                        return unit
                    }
                    if (!node.skipFocus) {
                        // Focus the first focus target among this node's delegates, else among its children
                        var current: UiNode? = node.self
                        var pending: NodeStack? = null
                        while (true) {
                            // Once the self chain is exhausted without a target, the children are
                            // searched depth-first. This uses a NodeStack that starts with 16
                            // slots.
                            if (current == null) {
                                if (!node.self.isAttached) {
                                    NodeChecks.fail("visitChildren called on an unattached node")
                                }
                                val stack = NodeStack(arrayOfNulls<UiNode>(16))
                                val start = node.self
                                val child = start.child
                                // With no child on start, pushChildren seeds the stack from start.
                                // Otherwise the child itself is the first entry.
                                if (child == null) {
                                    NodeTraversal.pushChildren(stack, start)
                                } else {
                                    stack.add(child)
                                }
                                children@ while (true) {
                                    var size = stack.size
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    var candidate: UiNode? = stack.removeAt(size) as UiNode
                                    // When a candidate's aggregateChildKindSet lacks bit 0x400,
                                    // its children are pushed and the next stack entry is tried.
                                    // Otherwise the candidate and its child chain are scanned.
                                    if ((candidate!!.aggregateChildKindSet and 0x400) == 0) {
                                        NodeTraversal.pushChildren(stack, candidate)
                                        continue
                                    }
                                    // Walks the child chain of the popped node. Reaching the end
                                    // moves on to the next stack entry.
                                    siblings@ while (true) {
                                        if (candidate == null) {
                                            continue@children
                                        }
                                        // The first node in the chain with bit 0x400 is expanded
                                        // the same way as the self chain. If no FocusTarget turns
                                        // up among it and its delegates, the search continues with
                                        // the next stack entry instead of further down this chain.
                                        if ((candidate.kindSet and 0x400) != 0) {
                                            var delegates: NodeStack? = null
                                            while (candidate != null) {
                                                if (candidate is FocusTarget) {
                                                    FocusTarget.requestFocus(candidate)
                                                    break@siblings
                                                }
                                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                                    var delegate: UiNode? = candidate.delegate
                                                    // The first matching delegate simply replaces
                                                    // candidate. From the second match on, candidate (if
                                                    // still set) and each further match go onto
                                                    // delegates, so a single match needs no stack.
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (delegates == null) {
                                                                    delegates = NodeStack(arrayOfNulls<UiNode>(16))
                                                                }
                                                                if (candidate != null) {
                                                                    delegates.add(candidate)
                                                                    candidate = null
                                                                }
                                                                delegates.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    // With exactly one match, the loop re-checks that
                                                    // delegate as the new candidate, without popping.
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                candidate = NodeTraversal.pop(delegates)
                                            }
                                            continue@children
                                        }
                                        candidate = candidate.child
                                    }
                                    // Reached only through break@siblings after requestFocus. It
                                    // ends the children loop and then the outer search loop.
                                    break
                                }
                                break
                            }
                            if (current is FocusTarget) {
                                FocusTarget.requestFocus(current)
                                break
                            }
                            // Same delegate expansion as in the children search, applied to the
                            // node's own chain and collecting into pending.
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate: UiNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeStack(arrayOfNulls<UiNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(pending)
                        }
                    }
                    // The action runs after any focus request. The triggering change is then
                    // consumed, so later handlers see it as consumed.
                    node.onAction.invoke()
                    pressed.consume()
                    scope = pointerScope
                    stored = down
                    // Only down and scope are needed at step 3. The await always uses the Initial
                    // pass, so saved is cleared.
                    saved = null
                    step = 3
                    released = pointerScope.awaitEvent(initialPass, this)
                    if (released === suspended) {
                        return suspended
                    }
                } while (false)
                // Consumes each change of the same pointer while it stays pressed and unconsumed.
                // Once no such change appears, the branch returns unit. It suspends whenever
                // awaitEvent does.
                do {
                    val changes = (released as PointerEvent).changes
                    val size = changes.size
                    var i = 0
                    var found: Any?
                    while (true) {
                        if (i >= size) {
                            found = null
                            break
                        }
                        found = changes.get(i)
                        val item = found as PointerChange
                        if (!item.isConsumed() && PointerIds.same(item.id, down.id) && item.pressed) {
                            break
                        }
                        i++
                    }
                    val held = found as PointerChange?
                    if (held == null) {
                        return unit
                    }
                    held.consume()
                    scope = pointerScope
                    stored = down
                    saved = null
                    step = 3
                    released = pointerScope.awaitEvent(initialPass, this)
                } while (released !== suspended)
                suspended
            }
        }
    }
}
