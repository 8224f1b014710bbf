package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The per-app screen's search bar connection: scrolling the list up hides the floating search bar,
 * scrolling down shows it again; while the search is expanded it stays. Consumes nothing.
 */
class ZoomSlots(@JvmField val behavior: ZoomController, @JvmField val expanded: MutableState<Any?>, @JvmField val showSearch: MutableState<Any?>) :
    NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (expanded.value != true) {
            if (available.y < -1f) showSearch.value = false else if (available.y > 1f) showSearch.value = true
        }
        return Offset.Zero
    }
}
