package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer change as a drag callback gets it; release consumes it. */
class TimeSample(@JvmField val change: PointerInputChange) {
    fun release() = change.consume()
}
