package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A LazyColumn's content scope as the per-app list adds to it: single items ([header]) and item runs ([Intervals.addItems]). */
class LazyScope(@JvmField val scope: LazyListScope) {
    @JvmField val intervals = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        /** count items, keyed and typed by index, drawn by the run's content (LazyItemScope, index). */
        fun addItems(count: Int, items: IntervalItems) {
            scope.items(count, { items.key.invoke(it)!! }, { items.type.invoke(it) }, fn<@Composable LazyItemScope.(Int) -> Unit>(items.content))
        }
    }

    companion object {
        /** LazyListScope.item with the defaults given by mask (bit 1: no content type). */
        @JvmStatic
        fun header(lazyScope: LazyScope, key: Any?, content: ComposableFunction0, mask: Int) {
            lazyScope.scope.item(key, null, fn<@Composable LazyItemScope.() -> Unit>(content))
        }
    }
}

/** One run of a lazy list: each index's key and content type, and the content drawing an index. */
class IntervalItems(
    @JvmField val key: ActionFunction<Int, Any?>,
    @JvmField val type: ActionFunction<Int, Any?>,
    @JvmField val content: ComposableFunction0,
    @JvmField val mask: Int,
)
