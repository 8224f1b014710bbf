package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * One text field card of the Xray screen, as ConfigFieldRenderer shows the kernel's: the label, the
 * value (hidden while `redacted`), marked when `invalid` or when it differs from the running config.
 * Each edit goes to `onChange`.
 */
@Composable
internal fun ConfigFieldCard(label: String, value: String, onChange: ActionFunction<*, *>, redacted: Boolean, invalid: Boolean, modified: Boolean, caption: String? = null) {
    val display = AppComposablesKt.DisplayValue(value, redacted, currentComposer)
    AppComposablesKt.InfoCard(label, display, onChange, null, null, caption, invalid, redacted, false, 0, 0, 0f, null, modified, null, null, currentComposer, 0, 0, 229144)
}

/** Sets a field's state to each edit. */
class FieldSetter(@JvmField val holder: ValueHolder) : ActionFunction<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (holder as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}
