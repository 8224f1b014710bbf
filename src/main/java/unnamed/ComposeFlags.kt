package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Layout flags the screens read from the composition; nothing provides a wide layout, so they read false. */
object ComposeFlags {
    @JvmField val isWideLayout: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
