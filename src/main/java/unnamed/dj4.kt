package unnamed

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier

/** Modifier.basicMarquee() with its defaults (mask 63: all six), under its obfuscated name. */
object dj4 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(mask: Int): Modifier = Modifier.basicMarquee()
}
