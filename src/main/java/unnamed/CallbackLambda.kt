/*
 * Builds a dialog's Cancel button: a TextButton labelled from the string resources, whose click
 * invokes callback and drops whatever that returns.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** A dialog's dismiss button (kind 1): Cancel runs [callback]. */
class CallbackLambda(@JvmField val callback: Function0<*>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = { callback.invoke() }) { Text(stringResource(R.string.cancel)) }
    }
}
