package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The main screen's sheet offset (MainViewModel.dragSheet/settleSheet/resetSheet): the
 * placement block that moves the screen's column [offset] pixels down. MainScreenContent holds it
 * and ModifierTools.insetsPadding applies it; the offset is read at placement, so a drag moves the
 * column without recomposing it.
 */
class Density(private val offset: State<Float>) : (androidx.compose.ui.unit.Density) -> IntOffset {
    override fun invoke(density: androidx.compose.ui.unit.Density): IntOffset = IntOffset(0, offset.value.roundToInt())
}
