package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState

/**
 * The scrolling logic of a draggable: deltas along its orientation (reversed when asked) are
 * dispatched to the scrollable state, which reports what it consumed. Offsets are packed (x, y).
 */
class DraggableBody(@JvmField val state: ScrollableState, @JvmField val orientation: Orientation, @JvmField val reverse: Boolean) {
    @JvmField val dragScope: Any? = null

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) pack(value, 0f) else pack(0f, value)

    fun toFloat(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset ushr 32 else offset).toInt())

    /** Dispatches the delta (packed) and gives back what was consumed (packed). */
    fun dispatch(scope: Any?, delta: Long, source: Int): Long = toOffset(state.dispatchRawDelta(toFloat(delta)))

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
