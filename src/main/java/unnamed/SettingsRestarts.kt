package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.symeno.app.data.ClientConfig

/* The restart lambdas of SettingsScreens: each reruns its composable with the same arguments. */

class ClientFormContent(@JvmField val viewModel: MainViewModel, @JvmField val modifier: Modifier, @JvmField val flags: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.ClientConfigForm(viewModel, modifier, composer, Dimens.updateChangedFlags(flags or 1))
}

class OlcrtcSectionsContent(
    @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val onConfigChange: ActionFunction<*, *>, @JvmField val address: String,
    @JvmField val onAddressChange: ActionFunction<*, *>, @JvmField val addressValid: Boolean, @JvmField val framePort: String,
    @JvmField val onFramePortChange: ActionFunction<*, *>, @JvmField val rtpPort: String, @JvmField val onRtpPortChange: ActionFunction<*, *>,
    @JvmField val enabled: Boolean, @JvmField val config: ClientConfig?, @JvmField val color: Long, @JvmField val onOpenTransportPicker: ValueProvider,
    @JvmField val onShowInfo: ValueProvider, @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.OlcrtcSections(olcrtcConfig, onConfigChange, address, onAddressChange,
        addressValid, framePort, onFramePortChange, rtpPort, onRtpPortChange, enabled, config, color, onOpenTransportPicker, onShowInfo, composer,
        Dimens.updateChangedFlags(flags or 1))
}

class TurnableSectionsContent(
    @JvmField val turnableConfig: TurnableConfig, @JvmField val onConfigChange: ActionFunction<*, *>, @JvmField val address: String,
    @JvmField val onAddressChange: ActionFunction<*, *>, @JvmField val addressValid: Boolean, @JvmField val enabled: Boolean,
    @JvmField val config: ClientConfig?, @JvmField val color: Long, @JvmField val onOpenRoutePicker: ValueProvider, @JvmField val onShowInfo: ValueProvider,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.TurnableSections(turnableConfig, onConfigChange, address, onAddressChange,
        addressValid, enabled, config, color, onOpenRoutePicker, onShowInfo, composer, Dimens.updateChangedFlags(flags or 1))
}

class ChannelLabelContent(@JvmField val route: TurnableRoute, @JvmField val modifier: Modifier?, @JvmField val color: Long, @JvmField val flags: Int,
                          @JvmField val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.ChannelLabel(route, modifier, color, composer, Dimens.updateChangedFlags(flags or 1), defaults)
}

class RouteDetailsContent(@JvmField val config: TurnableConfig, @JvmField val modifier: Modifier?, @JvmField val selected: Boolean, @JvmField val flags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.RouteDetails(config, modifier, selected, composer, Dimens.updateChangedFlags(flags or 1))
}

class ProgressRowContent(@JvmField val flags: Int, @JvmField val kind: Int, @JvmField val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.ProgressIndicatorRow(color, composer, Dimens.updateChangedFlags(flags or 1))
}
