package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The segmented button of option `index` of `count` in a single-choice row: `label`, selected or not, `onClick` when chosen. */
class RegisterLambda(
    @JvmField val count: Int, @JvmField val index: Int, @JvmField val model: ItemListModel, @JvmField val onClick: ValueProvider,
    @JvmField val label: String, @JvmField val selected: Boolean, @JvmField val enabled: Boolean,
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) = runComposable(composer) {
        with(scope) {
            SegmentedButton(selected, { onClick.invoke() }, SegmentedButtonDefaults.itemShape(index, count), enabled = enabled) { Text(label) }
        }
    }
}
