package unnamed


/** androidx.compose.ui's LocalContext and LocalView under the names the code reads them by. */
object AndroidLocals {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val Context = LocalContext
    @JvmField val localView = androidx.compose.ui.platform.LocalView
}
