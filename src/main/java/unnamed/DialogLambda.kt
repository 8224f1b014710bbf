package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The confirm button of the value dialog of AppComposablesKt.ConfirmationDialog: a number typed in
 * `text` goes to `onValueChange`, held within `range`, and the dialog closes; other text only closes it.
 */
class DialogLambda(
    @JvmField val onValueChange: ActionFunction<Any?, Any?>, @JvmField val range: FloatRange,
    @JvmField val open: MutableState<Any?>, @JvmField val text: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton({
            (text.value as String).trim().toFloatOrNull()?.let { onValueChange.invoke(it.coerceIn(range.start, range.end)) }
            open.value = false
        }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
    }
}
