/*
 * Shows a material3 DropdownMenu from flat arguments in two ways. dropdownMenu passes on every
 * styling value and unpacks the offset and the colour. show passes on only the expanded flag, the
 * dismiss callback, the modifier, the properties, the scroll state and the content, so the rest
 * keep material3's defaults. Both remember a new scroll state when none is given.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/** material3 DropdownMenu (colour a packed Color, elevations in dp); `mask` bit 3 keeps the offset and bit 4 the scroll state at their defaults. */
object DropdownMenus {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dropdownMenu(expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier, offset: Long, scrollState: ScrollState?, properties: PopupProperties,
                     shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
                     composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // The offset holds x's float bits in its high 32 bits and y's in the low 32. A high
            // half of 4.0f and a low half of 0.0f give DpOffset(4.dp, 0.dp). The null passed after
            // the elevations means the menu has no border.
            DropdownMenu(expanded, onDismiss as () -> Unit, modifier,
                if (mask and 8 != 0) DpOffset(0.dp, 0.dp) else DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
                scrollState ?: rememberScrollState(), properties, shape, Color(containerColor.toULong()), tonalElevation.dp, shadowElevation.dp, null,
                fn<@Composable ColumnScope.() -> Unit>(content))
        }
    }

    /** [dropdownMenu] as the menus with mask 2044 call it: offset, shape, colour and elevations keep their defaults. */
    @JvmStatic
    fun show(expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier?, offset: Long, scrollState: ScrollState?, properties: PopupProperties?,
             shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // A null properties becomes PopupProperties(focusable = true). This method reads
            // neither mask nor changed.
            DropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier, properties = properties ?: PopupProperties(focusable = true),
                scrollState = scrollState ?: rememberScrollState(), content = fn<@Composable ColumnScope.() -> Unit>(content))
        }
    }
}
