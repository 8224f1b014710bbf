package unnamed

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** SegmentedButtonDefaults.itemShape: the shape of the switch at [index] of [count] in a toggle row. */
object SpacingDefaults {
    @JvmStatic
    fun spacing(index: Int, count: Int, composer: Composer): Shape = composeValue(composer) { SegmentedButtonDefaults.itemShape(index, count) }
}
