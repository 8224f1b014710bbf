package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's CompositionLocal ([AppLocals.theme]) under the name the config screens read. */
object ColorLocals {
    @JvmField val Theme: ProvidableCompositionLocal<AppTheme> = AppLocals.theme
}
