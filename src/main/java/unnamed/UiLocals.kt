package unnamed

/** androidx.compose.ui's LocalClipboard under the name the code reads it by. */
object UiLocals {
    @JvmField val LocalClipboard = androidx.compose.ui.platform.LocalClipboard
    @JvmField val Clipboard = LocalClipboard
}
