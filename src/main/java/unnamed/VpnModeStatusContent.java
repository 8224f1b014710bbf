/*
 * Renders the VPN mode card from several observed states. When the change-flag test passes, it
 * reads the Xray settings, the WireGuard config and the service state. From them it derives a
 * status string and a mismatch flag, which it passes to UpdateCard with a remembered callback and
 * two composable lambdas. Otherwise it skips the group.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.symeno.app.R;
import com.symeno.app.data.WgConfig;
import com.symeno.app.data.XraySettings;

public final class VpnModeStatusContent implements TwoArgFunction {
    public final State xraySettings;
    public final State wgConfig;
    public final State vpnState;
    public final MainViewModel viewModel;
    public final State proxyState;
    public final Context context;
    public final ValueProvider proxyProvider;
    public final State proxyExtraState;

    public VpnModeStatusContent(State xraySettings, State wgConfig, State vpnState, MainViewModel viewModel, State proxyState, Context context, ValueProvider proxyProvider, State proxyExtraState) {
        this.xraySettings = xraySettings;
        this.wgConfig = wgConfig;
        this.vpnState = vpnState;
        this.viewModel = viewModel;
        this.proxyState = proxyState;
        this.context = context;
        this.proxyProvider = proxyProvider;
        this.proxyExtraState = proxyExtraState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String status;
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        // Flag 2 gives shouldExecute (false, 0) and flag 3 gives (true, 1).
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String title = StringResources.get(R.string.vpn_mode, composer);
            State settingsHolder = this.xraySettings;
            boolean xrayVpnMode = ((XraySettings) settingsHolder.getValue()).getXrayVpnMode();
            WgConfig config = (WgConfig) this.wgConfig.getValue();
            State stateHolder = this.vpnState;
            RunningState running = RunningState.INSTANCE;
            // A mismatch needs a non-null config and a VPN-mode setting that differs from whether
            // the service is running. Examples are mode on while the service is starting or idle,
            // or mode off while it is running.
            boolean modeMismatch = config != null && ((XraySettings) settingsHolder.getValue()).getXrayVpnMode() != ConfigUtils.equal((ServiceState) stateHolder.getValue(), running);
            ServiceState state = (ServiceState) stateHolder.getValue();
            // Starting, running and idle each load their string inside their own keyed group. An
            // ErrorEvent opens and closes an empty group with its own key, then uses the error's
            // own message instead of a resource.
            if (ConfigUtils.equal(state, StartingState.INSTANCE)) {
                status = ExceptionFactory.groupedString(composer, -1946547474, R.string.starting, composer, false);
            } else if (ConfigUtils.equal(state, running)) {
                status = ExceptionFactory.groupedString(composer, -1946544851, R.string.running, composer, false);
            } else if (state instanceof ErrorEvent) {
                composer.startReplaceGroup(-1946541100);
                composer.endReplaceGroup();
                status = ((ErrorEvent) stateHolder.getValue()).getMessage();
            } else {
                status = ExceptionFactory.groupedString(composer, -1946539670, R.string.idle, composer, false);
            }
            // The callback is created once as SelectorFunction(8) and stored in the composer's
            // slot. Later calls find it there and reuse the same instance.
            Object cached = composer.rememberedValue();
            if (cached == SlotSentinel.EMPTY) {
                cached = new SelectorFunction(8);
                composer.updateRememberedValue(cached);
            }
            // The title, VPN-mode setting, cached callback, status and mismatch flag come from
            // above. The first content lambda captures the service state; the second captures the
            // proxy provider, view model, both proxy states and the context.
            AppComposablesKt.UpdateCard(title, xrayVpnMode, (ActionFunction) cached, null, status, modeMismatch, false, ComposableLambdas.composableLambda(-1617153055, new ContentLambda(stateHolder, 3), composer), 0.0f, true, ComposableLambdas.composableLambda(-2006053063, new ProxyLambda(this.proxyProvider, this.viewModel, this.proxyState, this.proxyExtraState, this.context), composer), false, composer, 817889664, 6, 6472);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
