package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app theme ([ThemeColors]) that [AppLocals.theme] hands down: its colours, text styles and
 * shapes, under the field names the code reads. Colours are Color values in their packed form
 * (what Java code holds for a Color). [DEFAULT] is the plain light palette, [DARK] the dark one.
 */
class AppTheme(colors: Colors, typography: Typography, shapes: Shapes) : ThemeColors(colors, typography, shapes) {
    class Colors(
        @JvmField val primary: Long,
        @JvmField val error: Long,
        @JvmField val secondaryText: Long,
        @JvmField val mutedText: Long,
        @JvmField val cardContainer: Long,
        @JvmField val containerColor: Long,
        @JvmField val inputContainer: Long,
        @JvmField val surfaceColor: Long,
        @JvmField val backgroundColor: Long,
        @JvmField val focusedOutline: Long,
        @JvmField val unfocusedOutline: Long,
        /** Log lines: section headers and unclassified lines. */
        @JvmField val highlight: Long,
        @JvmField val plain: Long,
        /** The settings page's update card while an update is under way: accent, or alert. */
        @JvmField val accent: Long = primary,
        @JvmField val alert: Long = error,
        /** The per-app screen: its rows (surface, or surfaceHigh when dark), container and just-imported rows. */
        @JvmField val surface: Long = surfaceColor,
        @JvmField val surfaceHigh: Long = inputContainer,
        @JvmField val surfaceLow: Long = cardContainer,
        @JvmField val selection: Long = containerColor,
        /** The kernel settings form: its page (narrow layout), its sheet (wide), secondary and body text. */
        @JvmField val surfaceContainer: Long = cardContainer,
        @JvmField val surfaceContainerHigh: Long = inputContainer,
        @JvmField val onSurfaceVariant: Long = secondaryText,
        @JvmField val onSurface: Long = Color(0xFF1D1B20).value.toLong(),
    )

    class Typography(
        @JvmField val headerStyle: TextColorToken,
        @JvmField val bodyStyle: TextColorToken,
        @JvmField val labelStyle: TextColorToken,
        /** The settings page's version line. */
        @JvmField val captionStyle: TextColorToken = TextColorToken(TextStyle(fontSize = 12.sp)),
        /** The kernel settings form: a route's channel label and its title. */
        @JvmField val labelSmall: TextColorToken = TextColorToken(TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)),
        @JvmField val titleSmall: TextColorToken = TextColorToken(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)),
    )

    class Shapes(@JvmField val cardShape: BrushHolder, @JvmField val control: BrushHolder)

    companion object {
        private fun argb(argb: Long): Long = Color(argb).value.toLong()

        @JvmField
        val DEFAULT = AppTheme(
            Colors(
                primary = argb(0xFF6750A4), error = argb(0xFFB3261E), secondaryText = argb(0xFF49454F), mutedText = argb(0xFF79747E),
                cardContainer = argb(0xFFF3EDF7), containerColor = argb(0xFFECE6F0), inputContainer = argb(0xFFE6E0E9),
                surfaceColor = argb(0xFFFEF7FF), backgroundColor = argb(0xFFFEF7FF), focusedOutline = argb(0xFF6750A4), unfocusedOutline = argb(0xFF79747E),
                highlight = argb(0xFF6750A4), plain = argb(0xFF79747E),
            ),
            Typography(
                TextColorToken(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)),
                TextColorToken(TextStyle(fontSize = 14.sp)),
                TextColorToken(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)),
            ),
            Shapes(BrushHolder(RoundedCornerShape(16.dp)), BrushHolder(RoundedCornerShape(12.dp))),
        )

        @JvmField
        val DARK = AppTheme(
            Colors(
                primary = argb(0xFFD0BCFF), error = argb(0xFFF2B8B5), secondaryText = argb(0xFFCAC4D0), mutedText = argb(0xFF938F99),
                cardContainer = argb(0xFF211F26), containerColor = argb(0xFF2B2930), inputContainer = argb(0xFF36343B),
                surfaceColor = argb(0xFF141218), backgroundColor = argb(0xFF141218), focusedOutline = argb(0xFFD0BCFF), unfocusedOutline = argb(0xFF938F99),
                highlight = argb(0xFFD0BCFF), plain = argb(0xFF938F99), onSurface = argb(0xFFE6E0E9),
            ),
            DEFAULT.typography, DEFAULT.shapes,
        )

        /**
         * The app's theme around [content] (MainContent kind 3): dark for [ActiveServer.DARK], and for
         * [ActiveServer.SYSTEM] while the device is dark; material3's scheme, [AppLocals.theme] and
         * ProfileUiKt's [y62.b] alike.
         */
        @JvmStatic
        fun provide(mode: Any?, content: Any, composer: Composer, changed: Int) = runComposable(composer) {
            val dark = mode == ActiveServer.DARK || mode == ActiveServer.SYSTEM && isSystemInDarkTheme()
            val scheme = if (dark) darkColorScheme() else lightColorScheme()
            MaterialTheme(colorScheme = scheme) {
                CompositionLocalProvider(AppLocals.theme provides if (dark) DARK else DEFAULT, y62.b provides v62(v62.Colors(scheme), v62.Styles(Typography())),
                    content = fn<@Composable () -> Unit>(content))
            }
        }
    }
}
