package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The trailing icons of a text field (composable lambdas, built once): clear the text, and run the field's action. */
object FieldIcons {
    @JvmField val CLEAR_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.Clear, null) }
    @JvmField val ACTION_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
}
