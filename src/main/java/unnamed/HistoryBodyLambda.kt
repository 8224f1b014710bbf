/*
 * Draws the history button's icon: the filled List icon, labelled with the history string resource
 * and sized to a square of `size` dp.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/** The icon of the history button of AppComposablesKt.HistoryBody, `size` dp. */
class HistoryBodyLambda(@JvmField val kind: Int, @JvmField val size: Float) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        // The string resource doubles as the icon's content description; a `size` of 24 gives a 24
        // by 24 dp icon.
        Icon(Icons.Filled.List, stringResource(R.string.history_label), Modifier.size(size.dp))
    }
}
