package unnamed

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * TextFieldDefaults.colors with the colours the code sets (packed Colors; 0 keeps the default):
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
        fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
        ThemeSpec(TextFieldDefaults.colors(
            focusedContainerColor = color(focusedContainer), unfocusedContainerColor = color(unfocusedContainer),
            disabledContainerColor = color(disabledContainer), errorContainerColor = color(errorContainer), cursorColor = color(cursor),
            focusedIndicatorColor = color(focusedIndicator), unfocusedIndicatorColor = color(unfocusedIndicator), errorIndicatorColor = color(errorIndicator),
            focusedPlaceholderColor = color(focusedPlaceholder), unfocusedPlaceholderColor = color(unfocusedPlaceholder),
        ))
    }
}
