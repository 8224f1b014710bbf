package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset

/** A scroll asked for by [amount] pixels, backwards when [reverse]. */
class ScrollRequest(val reverse: Boolean, val amount: Float)

/** Two floats packed into one long, as Compose packs an Offset. */
object FloatPacking {
    @JvmStatic
    fun pack(first: Float, second: Float): Long = Offset(first, second).packedValue
}

/** A scrollable element: its [scrollController] takes the scrolls dispatched to it. */
class ScrollableNode(val scrollController: ScrollableState)

/** Scrolls by the packed pair (direction, amount) [delta]; [fling] is not used. */
suspend fun ScrollableState.dispatchScroll(delta: Long, @Suppress("UNUSED_PARAMETER") fling: Boolean) {
    val pair = Offset(delta)
    scrollBy(pair.x * pair.y)
}
