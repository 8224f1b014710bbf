package unnamed

import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A switch of a settings toggle row: material3's multi-choice SegmentedButton in its row's scope.
 * `mask` is the default mask: bit 4 modifier, 5 enabled; colours and border keep their defaults;
 * without an [icon] the default check icon shows.
 */
object ToggleSwitch {
    @JvmStatic
    fun show(scope: MultiChoiceSegmentedButtonRowScope, checked: Boolean, onToggle: ActionFunction<Any?, Any?>, label: Any, shape: Shape, modifier: Modifier?,
             enabled: Boolean, colors: Any?, border: Any?, icon: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        runComposable(composer) {
            scope.SegmentedButton(
                checked, { onToggle.invoke(it) }, shape, modifier ?: Modifier, enabled = mask and 32 != 0 || enabled,
                icon = if (icon == null) ({ SegmentedButtonDefaults.Icon(checked) }) else fn<@Composable () -> Unit>(icon),
                label = fn<@Composable () -> Unit>(label),
            )
        }
    }
}
