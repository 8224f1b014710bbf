package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the name the settings page declares it by. */
object BaseModifier : Modifier by Modifier {
    @JvmField val instance: BaseModifier = this
}
