package unnamed

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme local ProfileUiKt reads under its obfuscated name: the scheme and typography of the
 * app's MaterialTheme (AppTheme.provide hands down the one the settings page picks).
 */
object y62 {
    @JvmField
    val b: ProvidableCompositionLocal<v62> = staticCompositionLocalOf { v62(v62.Colors(lightColorScheme()), v62.Styles(Typography())) }
}
