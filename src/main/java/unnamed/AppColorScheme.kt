package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The theme's material3 colour scheme (packed Color values) under the field names the code reads,
 * with the tonal button colours built from it once ([cachedTonalButtonColors]).
 */
class AppColorScheme(@JvmField val colorScheme: ColorScheme) {
    @JvmField val primaryContainer = colorScheme.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer = colorScheme.onPrimaryContainer.value.toLong()
    @JvmField val secondaryContainer = colorScheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer = colorScheme.onSecondaryContainer.value.toLong()
    @JvmField val tertiaryContainer = colorScheme.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer = colorScheme.onTertiaryContainer.value.toLong()
    @JvmField val onSurface = colorScheme.onSurface.value.toLong()
    @JvmField val surfaceContainerHighest = colorScheme.surfaceContainerHighest.value.toLong()
    @JvmField var cachedTonalButtonColors: ButtonColorSet? = null

    companion object {
        @JvmStatic fun light() = AppColorScheme(lightColorScheme())
    }
}
