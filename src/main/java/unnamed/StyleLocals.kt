package unnamed

import androidx.compose.runtime.compositionLocalOf

/** The CompositionLocal of a list's [StyleConfig]; nothing provides one, so lists take the platform overscroll. */
object StyleLocals {
    @JvmField val CONFIG = compositionLocalOf<StyleConfig?> { null }
}
