package unnamed

import androidx.compose.foundation.ScrollState

/** The Xray screen's scroll position: the screen scrolls with it, and turning on the VLESS dual route scrolls to the fields it adds. */
class ConfigSource(@JvmField val scroll: ScrollState)
