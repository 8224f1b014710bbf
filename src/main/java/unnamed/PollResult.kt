package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer event as the runners poll it: items are its pointer changes. */
class PollResult(@JvmField val event: PointerEvent) {
    val items: List<PointerInputChange> get() = event.changes
}

/** Marks a polled pointer change as handled (consumes it). */
fun PointerInputChange.acknowledge() = consume()
