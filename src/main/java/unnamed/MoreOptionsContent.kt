/*
 * A composable lambda object that draws the more-options icon button with the captured modifier,
 * enabled flag and colours; title becomes the icon's content description.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The more-options button of MoreOptionsButtonGroup: opens or closes the menu that `state` holds. */
class MoreOptionsContent(
    @JvmField val state: FlagHolder, @JvmField val modifier: Modifier, @JvmField val enabled: Boolean,
    @JvmField val colors: ContentColorSpec, @JvmField val shapes: ButtonShapeSpec, @JvmField val title: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        // flag.value != true toggles the menu: null or false opens it, and true closes it.
        IconButton({ state.setFlag(state.flag.value != true) }, modifier, enabled, colors.colors) { Icon(Icons.Filled.MoreVert, title) }
    }
}
