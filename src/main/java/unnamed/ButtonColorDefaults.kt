package unnamed

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer

/** The icon button colours of a colour set ([ButtonColorTokens]). */
object ButtonColorDefaults {
    @JvmStatic
    fun colors(token: String, composer: Composer): ContentColorSpec = composeValue(composer) { ContentColorSpec(IconButtonDefaults.iconButtonColors()) }
}
