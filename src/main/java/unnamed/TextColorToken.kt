package unnamed

import androidx.compose.ui.text.TextStyle

/** A text style under the name the code declares it by (TextStyle is final, so it is held). */
data class TextColorToken(@JvmField val style: TextStyle)
