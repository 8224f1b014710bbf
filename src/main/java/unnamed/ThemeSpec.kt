package unnamed

import androidx.compose.material3.TextFieldColors

/** A text field's colours under the name the code declares them by. */
data class ThemeSpec(val colors: TextFieldColors)
