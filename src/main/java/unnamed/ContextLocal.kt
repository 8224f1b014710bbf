package unnamed

import androidx.compose.ui.platform.LocalContext

/** LocalContext under the name the code reads it by. */
object ContextLocal {
    @JvmField val localContext = LocalContext
}
