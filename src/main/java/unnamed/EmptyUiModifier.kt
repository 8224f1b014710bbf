package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the name the code reads it by. */
object EmptyUiModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
