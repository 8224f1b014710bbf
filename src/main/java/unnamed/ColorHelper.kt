package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background in a colour (a packed Color) and shape; a scheme colour of the current theme, packed. */
object ColorHelper {
    @JvmStatic fun resolve(token: SchemeColorToken, composer: Composer): Long = composeValue(composer) { token.pick(MaterialTheme.colorScheme) }.value.toLong()

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
