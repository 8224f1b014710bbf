package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * The profile sheet's effect keyed on the dragged id: while a drag is under way, each frame
 * scrolls the list by the auto-scroll speed, then moves the dragged profile past the items it
 * has crossed and works the speed out again.
 */
class DragAutoScrollEffect(
    private val listState: xx1,
    private val draggedProfileId: MutableState<Any?>,
    private val autoScrollSpeed: uo2,
    private val dragOffset: uo2,
    private val orderedProfiles: kk3,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val density: Density,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : gd1, suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (draggedProfileId.value != null) {
            val speed = autoScrollSpeed.g()
            if (speed != 0f) {
                val scrolled = listState.state.scrollBy(speed)
                dragOffset.h(dragOffset.g() + scrolled)
                ProfileUiKt.scrollToSelectedProfile(orderedProfiles, listState, coroutineScope, context, draggedProfileId, dragOffset)
                ProfileUiKt.updateAutoScrollOffset(listState, density, draggedProfileId, dragOffset, autoScrollSpeed)
            }
            awaitFrame()
        }
        autoScrollSpeed.h(0f)
    }
}
