package unnamed

import androidx.compose.ui.Modifier

/** Compose's Modifier.Node under its obfuscated name; G0 answers shouldAutoInvalidate. */
abstract class na2 : Modifier.Node() {
    abstract fun G0(): Boolean

    override val shouldAutoInvalidate: Boolean
        get() = G0()
}
