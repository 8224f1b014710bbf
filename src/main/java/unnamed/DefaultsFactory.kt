package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.lightColorScheme

/** Defaults of material locals, built fresh on each call (the constructors are Kotlin-only). */
object DefaultsFactory {
    /** The color scheme local's default: the light scheme. */
    @JvmStatic
    fun create(): ColorScheme = lightColorScheme()

    /** The ripple configuration local's default: unspecified color and alpha. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun rippleConfiguration(): RippleConfiguration = RippleConfiguration()
}
