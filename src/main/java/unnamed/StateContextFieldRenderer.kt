/*
 * Draws one choice card, a label over a single-choice segmented button row. The buttons come from
 * SecurityOptionsProvider, which fills a fresh ItemListModel from the config state, read-only
 * flag, context, update callback and kind; each stored item's button is then composed inside the
 * row's scope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import com.symeno.app.data.ClientConfig

/**
 * A Turnable choice card (ConnectionScreenContent): kind 0 the security mode, kind 1 the handshake
 * mode; its label over a row of segmented buttons, the options SecurityOptionsProvider registers.
 */
class StateContextFieldRenderer(
    @JvmField val clientConfig: ClientConfig?, @JvmField val state: TurnableConfig, @JvmField val readOnly: Boolean,
    @JvmField val context: Context, @JvmField val onUpdate: ActionFunction<*, *>, @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val model = ItemListModel()
        // The model is refilled on each composition pass, so the buttons follow the state this
        // renderer was given.
        SecurityOptionsProvider(state, readOnly, context, onUpdate, kind).invoke(model)
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            // Kind 0 shows the security label; any other kind shows the handshake label.
            Text(stringResource(if (kind == 0) R.string.security_label else R.string.handshake_label))
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                for (item in model.items) item.button.invoke(this, currentComposer, 0)
            }
        }
    }
}
