package unnamed

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme local ProfileUiKt reads under its obfuscated name. Its value is the one the app's
 * MaterialTheme (MainContent: the default scheme and typography) sets up.
 */
object y62 {
    @JvmField
    val b: ProvidableCompositionLocal<v62> = staticCompositionLocalOf { v62(v62.Colors(lightColorScheme()), v62.Styles(Typography())) }
}
