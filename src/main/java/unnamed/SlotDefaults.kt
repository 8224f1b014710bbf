package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars

/** The window insets the per-app screen reads: [insetsHolder]'s barInsets are the status bars. */
object SlotDefaults {
    class Insets(@JvmField val barInsets: WindowInsets)

    @JvmStatic
    fun insetsHolder(composer: he1): Insets = composeValue(composer.c) { Insets(WindowInsets.statusBars) }
}

/** asPaddingValues: the insets as padding, read by their top. */
object InsetsPadding {
    class Padding(@JvmField val values: PaddingValues) {
        fun topPadding(): Float = values.calculateTopPadding().value
    }

    @JvmStatic
    fun toPadding(insets: WindowInsets, composer: he1): Padding = composeValue(composer.c) { Padding(insets.asPaddingValues()) }
}
