/*
 * Wraps a material3 TopAppBarState, builds a nested scroll connection that moves the bar's height
 * offset as the content scrolls, and saves the state through the top app bar's own saver. Each
 * callback checks canScroll first and does nothing unless it returns true. Pre-scroll handles only
 * upward drags, so the bar collapses before the content moves. Post-scroll records the offset the
 * content consumed, and leftover downward scroll expands the bar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** The per-app screen's top bar scroll state (material3's TopAppBarState) and the scroll connection that collapses it. */
class ScrollBarState(@JvmField val state: TopAppBarState) {
    constructor(heightOffsetLimit: Float, initialHeightOffset: Float, initialContentOffset: Float) :
        this(TopAppBarState(heightOffsetLimit, initialHeightOffset, initialContentOffset))

    fun heightOffset(): Float = state.heightOffset

    /** Exit until collapsed: scrolling the content up first collapses the bar, scrolling down past the top expands it. */
    fun connection(canScroll: ValueProvider): NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // A positive y is a downward drag. It goes to the content first, so the bar expands
            // only in onPostScroll.
            if (canScroll.invoke() != true || available.y > 0f) return Offset.Zero
            val previous = state.heightOffset
            state.heightOffset = previous + available.y
            // TopAppBarState clamps heightOffset between its limit and 0, so an unchanged value
            // means the bar could not move. For example, at limit -200 and offset -200, a -30 drag
            // leaves it at -200 and nothing is consumed.
            return if (previous != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (canScroll.invoke() != true) return Offset.Zero
            state.contentOffset += consumed.y
            // Upward scroll moves the bar by what the content consumed. A leftover downward delta,
            // when the content is already at its top, expands it. Any other case changes nothing.
            val delta = if (available.y < 0f || consumed.y < 0f) consumed.y else if (available.y > 0f) available.y else return Offset.Zero
            val previous = state.heightOffset
            state.heightOffset = previous + delta
            // Reports only the part the clamp allowed, so the rest stays with the parent.
            return Offset(0f, state.heightOffset - previous)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val barSaver = TopAppBarState.Saver as Saver<TopAppBarState, Any>

        @JvmField
        val SAVER = StateSaver({ with(barSaver) { save((it as ScrollBarState).state) } }, { ScrollBarState(barSaver.restore(it)!!) })
    }
}
