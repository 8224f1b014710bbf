package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The main screen's draggable sheet: vertical drags hand each delta to onDrag and the fling
 * velocity to onStop (MainViewModel.dragSheet and settleSheet, through CallbackAdapter).
 */
object ImeAdapter {
    private class Remembered(val onDrag: (Float) -> Unit, val state: DraggableState)

    @JvmStatic
    fun apply(changed: Int, onDrag: (Float) -> Unit, onStop: (Float) -> Unit, composer: Composer, modifier: Modifier): Modifier {
        var remembered = composer.rememberedValue()
        if (remembered !is Remembered || remembered.onDrag !== onDrag) {
            remembered = Remembered(onDrag, DraggableState(onDrag))
            composer.updateRememberedValue(remembered)
        }
        return modifier.draggable(remembered.state, Orientation.Vertical, onDragStopped = { velocity -> onStop(velocity) })
    }
}
