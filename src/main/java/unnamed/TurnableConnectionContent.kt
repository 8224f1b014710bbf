package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/**
 * The Turnable "Connection" section (SettingsScreens.TurnableSections): the local listen address
 * (an error while it is not a valid host:port, its info opens the notice), then the username and
 * call ID cards (ConfigFieldRenderer 0 and 1).
 */
class TurnableConnectionContent(
    @JvmField val color: Long, @JvmField val address: String, @JvmField val readOnly: Boolean, @JvmField val onAddressChange: ActionFunction<*, *>,
    @JvmField val addressValid: Boolean, @JvmField val config: ClientConfig?, @JvmField val onShowInfo: ValueProvider,
    @JvmField val turnableConfig: TurnableConfig, @JvmField val onConfigChange: ActionFunction<*, *>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val addressCard = ComposableLambdas.rememberLambda(-1559319289, { c: Composer, _: Int ->
            LocalAddressField.show(address, onAddressChange, addressValid, readOnly, config?.localPort, onShowInfo, c)
        }, composer)
        AppComposablesKt.RoundedSurface(true, false, color, null, null, false, addressCard, composer, 12582966, 120)
        val username = ComposableLambdas.rememberLambda(-1559319290, ConfigFieldRenderer(turnableConfig, readOnly, config, onConfigChange, 0), composer)
        AppComposablesKt.RoundedSurface(false, false, color, null, null, false, username, composer, 12582966, 120)
        val callId = ComposableLambdas.rememberLambda(-1559319291, ConfigFieldRenderer(turnableConfig, readOnly, config, onConfigChange, 1), composer)
        AppComposablesKt.RoundedSurface(false, true, color, null, null, false, callId, composer, 12582966, 120)
    }
}
