package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The MaterialTheme values under their obfuscated names: [a] the colour scheme (packed Colors,
 * fields named by the scheme's order), [b] the typography. Only the members ProfileUiKt reads.
 */
class v62(@JvmField val a: Colors, @JvmField val b: Styles) {
    class Colors(scheme: ColorScheme) {
        /** secondaryContainer */
        @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
        /** onSurface */
        @JvmField val q: Long = scheme.onSurface.value.toLong()
        /** surfaceVariant */
        @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
        /** onSurfaceVariant */
        @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
        /** surfaceContainerHighest */
        @JvmField val H: Long = scheme.surfaceContainerHighest.value.toLong()
    }

    class Styles(typography: Typography) {
        @JvmField val j: TextStyle = typography.bodyLarge
        @JvmField val k: TextStyle = typography.bodyMedium
        @JvmField val o: TextStyle = typography.labelSmall
    }
}
