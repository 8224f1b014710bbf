/*
 * Holds fixed composable lambdas as static fields, each built once when the object is initialised,
 * so callers pass the same instance on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import kotlin.math.roundToInt

/** The composable lambdas of AppComposablesKt that capture nothing. */
object ModifierComposable {
    /**
     * Returns its block unchanged; the parameter type makes the lambda literal a composable with
     * no receiver.
     */
    private fun content(block: @Composable () -> Unit) = block

    @JvmField val labeledRowIcon = content { Icon(Icons.Filled.Info, null) }
    @JvmField val infoCardIcon = content { Icon(Icons.Filled.Info, null) }
    /**
     * Unlike the two Info icons, this one has a content description from string resources.
     */
    @JvmField val checkButtonIcon = content { Icon(Icons.Filled.Refresh, stringResource(R.string.update_tap_to_check)) }

    /**
     * Same as content, but typed as a RowScope lambda for button labels.
     */
    private fun label(block: @Composable RowScope.() -> Unit) = block

    @JvmField val downloadButtonLabel = label { Text(stringResource(R.string.update_download)) }
    @JvmField val installButtonLabel = label { Text(stringResource(R.string.update_install)) }

    /** The default content of AppComposablesKt.ConfirmationDialog: the value, rounded. */
    @JvmField val valueLabel: ComposableFunction3<Any?, Composer, Int, Unit> = object : ComposableFunction3<Any?, Composer, Int, Unit> {
        override fun invoke(value: Any?, composer: Composer, changed: Int) = runComposable(composer) {
            // Casts to Float, so any other value throws; 2.4f shows "2" and 2.6f shows "3".
            Text((value as Float).roundToInt().toString())
        }
    }
}
