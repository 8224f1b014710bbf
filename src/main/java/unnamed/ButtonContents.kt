package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon button contents (composable lambdas, built once): the menu's "more" icon. */
object ButtonContents {
    @JvmField val MENU_ICON: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, null) }
}
