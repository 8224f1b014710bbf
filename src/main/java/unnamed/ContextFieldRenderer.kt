package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/** A Turnable server card by kind (ConnectionScreenContent): 2 the peers card (ConfigToggleContent, 1 to 32). */
class ContextFieldRenderer(
    @JvmField val clientConfig: ClientConfig?, @JvmField val state: TurnableConfig, @JvmField val context: Context,
    @JvmField val onUpdate: ActionFunction<*, *>, @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ConfigToggleContent(state, onUpdate, clientConfig).apply(composer, changed)
    }
}
