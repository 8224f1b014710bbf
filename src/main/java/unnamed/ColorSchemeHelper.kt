package unnamed

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * TextFieldDefaults.colors with the colours the code sets (packed Colors; 0 keeps the default where its bit in mask is set):
 * the four containers, the cursor, the focused, unfocused and error indicators and the focused
 * and unfocused placeholders. The other positions of the decompiled call are always 0.
 */
object ColorSchemeHelper {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textFieldColors(
        c0: Long, c1: Long, c2: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
        c7: Long, selectionColors: Any?, cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long, errorIndicator: Long,
        c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, focusedPlaceholder: Long, unfocusedPlaceholder: Long,
        c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long,
        composer: Composer, changed: Int, mask: Int,
    ): ThemeSpec = composeValue(composer) {
        fun color(value: Long, bit: Int) = if (value == 0L && ((mask shr bit) and 1) != 0) Color.Unspecified else Color(value.toULong())
        ThemeSpec(TextFieldDefaults.colors(
            focusedContainerColor = color(focusedContainer, 3), unfocusedContainerColor = color(unfocusedContainer, 4),
            disabledContainerColor = color(disabledContainer, 5), errorContainerColor = color(errorContainer, 6), cursorColor = color(cursor, 9),
            focusedIndicatorColor = color(focusedIndicator, 10), unfocusedIndicatorColor = color(unfocusedIndicator, 11), errorIndicatorColor = color(errorIndicator, 12),
            focusedPlaceholderColor = color(focusedPlaceholder, 19), unfocusedPlaceholderColor = color(unfocusedPlaceholder, 20),
        ))
    }
}
