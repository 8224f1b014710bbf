package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard options of a numeric field (123). */
class FieldOptions(@JvmField val kind: Int) {
    @JvmField val options = KeyboardOptions(keyboardType = KeyboardType.Number)
}
