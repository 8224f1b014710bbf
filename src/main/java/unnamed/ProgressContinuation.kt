/*
 * Packs four small suspend lambdas into one continuation class, chosen by variant. Variant 0
 * animates a ProgressNode's angle from its current value to one more, on a repeating linear tween
 * built from index. Variant 1 requests index from a backend and returns the awaited value. Variant
 * 2 runs a scroll on a ScrollNode's scroller, and variant 3 is the block handed to that scroll,
 * snapping the scroller to an item. invoke builds a fresh instance through create and runs it.
 * Variants 0 to 2 suspend at most once, at step 1, while variant 3 never suspends.
 */
package unnamed

class ProgressContinuation private constructor(
    @JvmField val variant: Int,
    @JvmField val source: Any?,
    @JvmField val index: Int,
    step: Int,
    completion: Completion?
) : LambdaContinuation(2, completion), BinaryFunction<Any?, Any?, Any?> {
    // Resume label; variant 3 keeps its item index here instead
    @JvmField var step: Int = step

    /**
     * Variant 1 captures the backend provider and the index to request.
     */
    constructor(source: BackendProvider, completion: Completion?, index: Int) :
        this(1, source, index, 0, completion)

    /**
     * The caller passes the variant. Only 0 (ProgressNode) and 2 (ScrollNode) reach this
     * constructor through create.
     */
    constructor(source: UiNode, index: Int, completion: Completion?, variant: Int) :
        this(variant, source, index, 0, completion)

    /**
     * Variant 3 keeps item in step, not in index. For example, a ScrollNode lambda with index 7
     * builds this with item 7 and index 0, which later calls snapToItem(7, 0).
     */
    constructor(scroller: ItemScroller, item: Int, index: Int, completion: Completion?) :
        this(3, scroller, index, item, completion)

    /**
     * Variant 3 receives a ScrollScope rather than a TaskScope and returns unit whatever its body
     * returns.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = variant
        val unit = UnitValue.VALUE
        return when (variant) {
            0 -> {
                val scope = o as TaskScope
                (create(o1 as Completion?, scope) as ProgressContinuation).invokeSuspend(unit)
            }
            1 -> {
                val scope = o as TaskScope
                (create(o1 as Completion?, scope) as ProgressContinuation).invokeSuspend(unit)
            }
            2 -> {
                val scope = o as TaskScope
                (create(o1 as Completion?, scope) as ProgressContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = o as ScrollScope
                (create(o1 as Completion?, scope) as ProgressContinuation).invokeSuspend(unit)
                unit
            }
        }
    }

    /**
     * value is not kept, unlike in the other continuations here. Variant 3 passes step back in as
     * item so its copy keeps the item.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val variant = variant
        val index = index
        val source = this.source
        return when (variant) {
            0 -> ProgressContinuation(source as ProgressNode, index, completion, 0)
            1 -> ProgressContinuation(source as BackendProvider, completion, index)
            2 -> ProgressContinuation(source as ScrollNode, index, completion, 2)
            else -> ProgressContinuation(source as ItemScroller, step, index, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = variant
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.VALUE
        val index = index
        val source = this.source
        return when (variant) {
            0 -> {
                val node = source as ProgressNode
                val current = step
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The animation runs from the current angle to one more, with its bounds set
                    // to that same range before animateTo.
                    val start = node.angle.floatValue()
                    val animation = AnimatedValues.of(start)
                    val end = 1.0f + start
                    animation.updateBounds(start, end)
                    val spec = AnimationSpecs.repeating(
                        AnimationSpecs.tween(index, 0, Easings.linear, 2),
                        RepeatKind.Restart,
                        0L,
                        4
                    )
                    val block = ProgressBlock(node, 0)
                    // Step 1 is recorded before animateTo, so a resume only rethrows a failure and
                    // then finishes with unit.
                    step = 1
                    if (RetryHelper.animateTo(animation, end, spec, block, this, 4) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val current = step
                var value: Any?
                if (current != 0) {
                    if (current == 1) {
                        ResultChecks.throwOnFailure(o)
                        value = o
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Unlike the other variants, this branch returns the awaited value of the
                    // request rather than unit.
                    val pending = BackendProvider.backendOf(source as BackendProvider).request(index)
                    step = 1
                    value = (pending as ResultJob).awaitValue(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            2 -> {
                val current = step
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val controller = (source as ScrollNode).controller
                    step = 1
                    val scroller = controller.scroller
                    // Builds the variant-3 block that scroll runs: the captured index becomes its
                    // item, and its own index is 0.
                    val task = ProgressContinuation(scroller, index, 0, null)
                    var outcome: Any? = scroller.scroll(MutationPriority.Default, task, this)
                    // Any outcome other than the suspended marker is treated as unit, so this
                    // branch either suspends or returns unit.
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                // Runs to completion in one call. step holds the item here, not a resume label.
                ResultChecks.throwOnFailure(o)
                (source as ItemScroller).snapToItem(step, index)
                unit
            }
        }
    }
}
