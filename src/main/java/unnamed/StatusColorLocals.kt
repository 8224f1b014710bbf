package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The CompositionLocal of [StatusColors]; nothing overrides it, so readers get [StatusColors.DEFAULT]. */
object StatusColorLocals {
    @JvmField val LocalStatusColors: ProvidableCompositionLocal<StatusColors> = staticCompositionLocalOf { StatusColors.DEFAULT }
}
