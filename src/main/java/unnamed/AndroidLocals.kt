package unnamed


/** androidx.compose.ui's LocalContext under the name the code reads it by. */
object AndroidLocals {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val Context = LocalContext
}
