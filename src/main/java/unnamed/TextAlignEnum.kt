package unnamed

import androidx.compose.ui.text.font.FontWeight

/** A font weight under the name the code declares it by, with the weights the code reads. */
data class TextAlignEnum(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val mediumWeight = TextAlignEnum(FontWeight.Medium)
        @JvmField val medium = mediumWeight
        @JvmField val semiBold = TextAlignEnum(FontWeight.SemiBold)
        @JvmField val boldWeight = TextAlignEnum(FontWeight.Bold)
        /** The weight of the selected route's title (SettingsScreens.RouteDetails). */
        @JvmField val Center = mediumWeight
    }
}
