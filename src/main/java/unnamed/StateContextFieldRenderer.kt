package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.symeno.app.R
import com.symeno.app.data.ClientConfig

/**
 * A Turnable choice card (ConnectionScreenContent): kind 0 the security mode, kind 1 the handshake
 * mode, a row of options from SecurityOptionsProvider, marked while it differs from the saved config.
 */
class StateContextFieldRenderer(
    @JvmField val clientConfig: ClientConfig?, @JvmField val state: TurnableConfig, @JvmField val readOnly: Boolean,
    @JvmField val context: Context, @JvmField val onUpdate: ActionFunction<*, *>, @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val saved = clientConfig?.turnableConfig
        val label: String
        val modified: Boolean
        if (kind == 0) {
            label = StringResources.getString(R.string.security_label, composer)
            modified = saved != null && saved.securityMode != state.securityMode
        } else {
            label = StringResources.getString(R.string.handshake_label, composer)
            modified = saved != null && saved.handshakeMode != state.handshakeMode
        }
        AppComposablesKt.LabeledRow(null, label, null, modified, null, SecurityOptionsProvider(state, readOnly, context, onUpdate, kind), composer, 0, 21)
    }
}
