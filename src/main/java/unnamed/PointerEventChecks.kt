package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** Checks on pointer events. */
object PointerEventChecks {
    /** True when no pointer of the event is down any more. */
    @JvmStatic
    fun isReleased(event: PointerEvent): Boolean = event.changes.all { !it.pressed }
}
