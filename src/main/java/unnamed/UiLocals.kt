package unnamed

/** androidx.compose.ui's LocalClipboard and LocalWindowInfo under the names the code reads them by. */
object UiLocals {
    @JvmField val LocalClipboard = androidx.compose.ui.platform.LocalClipboard
    @JvmField val Clipboard = LocalClipboard
    @JvmField val localWindowInfo = androidx.compose.ui.platform.LocalWindowInfo
}
