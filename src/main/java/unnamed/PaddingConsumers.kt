package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

/** consumeWindowInsets: the scaffold's padding counts as insets already applied. */
object PaddingConsumers {
    @JvmStatic fun consume(modifier: Modifier, padding: PaddingValues): Modifier = modifier.consumeWindowInsets(padding)
}
