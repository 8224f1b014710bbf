package unnamed

import androidx.compose.ui.platform.UriHandler

/** Opens a link with the UriHandler (kinds 0 and 1: the Turnable and olcrtc guides). */
class WrapAction(@JvmField val uriHandler: UriHandler, @JvmField val uri: String, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        uriHandler.openUri(uri)
        return Unit
    }
}
