package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

/** rememberLazyListState under the name the per-app screen calls it by. */
object InputControllers {
    @JvmStatic
    fun current(composer: he1): LazyListState = composeValue(composer.c) { rememberLazyListState() }
}
