/*
 * Adapts a loosely typed call with a defaults mask onto material3's DropdownMenuItem inside
 * runComposable. Text and icon arrive untyped and are cast back to composable lambdas with fn.
 * Colour slots are merged one by one with MenuDefaults.itemColors(), and a missing modifier or
 * padding takes Compose's default.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 DropdownMenuItem: `text` and `leadingIcon` are composable lambdas; a defaulted
 * `enabled` (mask bit 4) is true; unspecified colours take MenuDefaults.itemColors().
 */
object MenuItems {
    @JvmStatic
    fun item(text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: ItemColorSet?,
             contentPadding: PaddingValues?, composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        val defaults = MenuDefaults.itemColors()
        // A slot holding 16 counts as unset and takes the default; any other value is read as a
        // packed colour, so an ItemColorSet of all 16s yields exactly MenuDefaults' colours.
        fun pick(value: Long, fallback: Color) = if (value == 16L) fallback else Color(value.toULong())
        // Example: mask 16 with enabled false still gives an enabled item; mask 0 passes enabled
        // through.
        DropdownMenuItem(
            fn<@Composable () -> Unit>(text), { onClick.invoke() }, modifier ?: Modifier, fn<(@Composable () -> Unit)?>(leadingIcon),
            enabled = mask and 16 != 0 || enabled,
            colors = if (colors == null) defaults else MenuItemColors(
                pick(colors.textColor, defaults.textColor), pick(colors.leadingIconColor, defaults.leadingIconColor),
                pick(colors.trailingIconColor, defaults.trailingIconColor), pick(colors.disabledTextColor, defaults.disabledTextColor),
                pick(colors.disabledLeadingIconColor, defaults.disabledLeadingIconColor), pick(colors.disabledTrailingIconColor, defaults.disabledTrailingIconColor),
            ),
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
