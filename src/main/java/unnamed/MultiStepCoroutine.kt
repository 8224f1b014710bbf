/*
 * Runs one of seven suspend blocks picked by id, reading first, second and captured as the objects
 * each block needs and amount as its number. Id 0 waits for a task and then emits a press and its
 * release, id 1 snaps and animates a tracker's position, id 2 classifies text with the passed
 * classifier, and id 3 animates a float toward a computed delta. Id 4 waits for a positive value
 * and then scrolls a list once, id 5 forwards a gesture, and every other id replaces a stored
 * press and tells an optional collector. Every block returns Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

// Each id selects a different suspend block; arg is the value the block is invoked with.
class MultiStepCoroutine(
    private val id: Int,
    private val amount: Long,
    private val first: Any?,
    private val second: Any?,
    private val captured: Any? = null
) {
    /**
     * Each branch casts its inputs to fixed types, so a caller passing the wrong objects for an id
     * gets a ClassCastException; arg is read only by ids 2 and 3.
     */
    suspend fun run(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val obj = first as AwaitableTask
                val flow = second as SuspendCollector
                // Nothing is emitted until the task completes, and collectors then see the press
                // before its release.
                obj.await()
                val press = PressEvent(amount)
                val release = ReleaseEvent(press)
                flow.emit(press)
                flow.emit(release)
                Unit
            }
            1 -> {
                val obj = first as ProgressTracker
                val animation = obj.animation
                // A cancelled animation ends the block without resetting the tracker
                try {
                    var spec = second as FileTracker
                    // While the animation is already running, a SpringMotion spec is kept and any
                    // other spec is replaced by MotionDefaults.spec.
                    if (animation.isRunning.value) {
                        spec = if (spec is SpringMotion) spec else MotionDefaults.spec
                    }
                    // An idle animation first snaps to amount and notifies the listener, so the
                    // target below is built from the snapped value.
                    if (!animation.isRunning.value) {
                        animation.snapTo(Position(amount))
                        obj.listener.notifyChanged()
                    }
                    val target = Position.add(animation.current().packed, amount)
                    animation.animateTo(Position(target), spec, block = TrackerStep(obj, target))
                    // Runs only when animateTo returns normally; a cancellation skips both resets.
                    obj.setAnimating(false)
                    obj.pending = false
                } catch (e: CancellationException) {
                }
                Unit
            }
            2 -> {
                val classifier = arg as TextClassifier
                val obj = first as DataSource
                val input = second as CharSequence
                obj.classify(input, amount, classifier)
                Unit
            }
            3 -> {
                val scope = arg as StepScope
                val obj = first as DeltaMath
                val target = obj.deltaFor(amount)
                val flow = second as SelectorFunction
                // The value animates from 0f to the delta for amount, and each step goes through
                // the callback with the selector, the math object and the scope.
                animateFloatValue(0f, target, block = ValueStepCallback(flow, obj, scope, 18))
                Unit
            }
            4 -> {
                val obj = second as FloatValueSource
                val flow = first as XrayConfigState
                val time = amount
                // The scroll runs only for a positive amount while the flag is false; for example,
                // amount 0 does nothing, and flow.value must hold a Boolean.
                val shouldInit = time > 0 && !(flow.value as Boolean)
                if (shouldInit) {
                    // Polls every 16 ms until the value turns positive and waits forever if it
                    // never does, unless cancelled.
                    while (obj.floatValue() <= 0f) {
                        delay(16)
                    }
                    delay(100)
                    val scroll = captured as ListScrollState
                    val target = obj.floatValue().toInt()
                    // Scrolls by the distance still left; a target of 300 with an offset of 120
                    // scrolls by 180.
                    animateScrollBy(scroll, target - scroll.offset.intValue(), SpringMotion())
                    // Setting the flag makes any later run of this block skip the scroll.
                    flow.value = true
                }
                Unit
            }
            5 -> {
                val owner = captured as GestureOwner
                val handler = owner.pressHandler
                // The press handler is optional, and it sees the position before the detector
                // handles the input.
                if (handler != null) {
                    handler(PointerPosition(amount))
                }
                val obj = first as GestureDetector
                val input = second as GestureInput
                obj.handle(input)
                Unit
            }
            else -> {
                val obj = first as XrayConfigState
                val flow = second as SuspendCollector?
                val currentValue = obj.value as PressEvent?
                if (currentValue != null) {
                    val cancel = CancelEvent(currentValue)
                    if (flow != null) {
                        flow.emit(cancel)
                    }
                    obj.value = null
                }
                val press = PressEvent(amount)
                if (flow != null) {
                    flow.emit(press)
                }
                obj.value = press
                Unit
            }
        }
    }
}
