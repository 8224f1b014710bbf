package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard options of a number field. */
object NumberKeyboard {
    @JvmField val options = KeyboardOptions(keyboardType = KeyboardType.Number)
}
