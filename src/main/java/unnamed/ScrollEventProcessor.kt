package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Scrolls [scrollController] by the drag deltas (pixels) sent to [events]; the job reading them is
 * [activeJob] while it runs.
 */
class ScrollEventProcessor(
    val events: Channel<Any?>,
    val density: Density,
    val scrollController: ScrollableState,
) {
    var activeJob: Job? = null

    /** A delta under [threshold] is ignored; a larger one scrolls by whole [step]s. */
    suspend fun processEvent(controller: ScrollableState, event: Any?, threshold: Float, step: Float) {
        val delta = event as Float
        if (abs(delta) >= threshold) {
            controller.scrollBy((delta / step).roundToInt() * step)
        }
    }
}

/** A length in dp as pixels of this density. */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()
