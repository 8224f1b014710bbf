package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The button that opens a menu (a composable lambda, built once): it sets the holder's flag. */
object MenuSingletons {
    @JvmField val HEADER: @Composable (FlagHolder) -> Unit = { holder -> IconButton({ holder.setFlag(true) }) { Icon(Icons.Filled.MoreVert, null) } }
}
