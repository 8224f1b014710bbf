package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.symeno.app.R;
import com.symeno.app.data.XraySettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's connect area (the content MainScreenContent shows while the SOCKS and HTTP
 * panels are not both open and the view model is not busy), written from that caller: one button.
 * While the proxy is stopped (or failed) it reads "Connect" and starts it through
 * MainViewModel.toggleVpn(true); in the VPN mode it first asks for the VPN permission through
 * onConnect when Android has not granted it yet. Otherwise it reads "Disconnect" and stops it.
 */
public final class ServiceAction implements ComposableFunction3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final Context context;
    public final MainViewModel viewModel;
    public final ActivityResultLauncher onConnect;
    public final ActivityResultLauncher onDisconnect;
    public final MutableState socksExpanded;
    public final MutableState httpExpanded;

    public ServiceAction(Context context, MainViewModel viewModel, ActivityResultLauncher onConnect, ActivityResultLauncher onDisconnect, MutableState socksExpanded, MutableState httpExpanded) {
        this.context = context;
        this.viewModel = viewModel;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.socksExpanded = socksExpanded;
        this.httpExpanded = httpExpanded;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            State status = SnapshotStateKt.collectAsState(viewModel.getProxyStatus(), null, composer, 0, 1);
            State settings = SnapshotStateKt.collectAsState(viewModel.getXraySettings(), null, composer, 0, 1);
            Object state = status.getValue();
            boolean stopped = state instanceof StoppedState || state instanceof IdleState || state instanceof ErrorEvent;
            boolean vpnMode = ((XraySettings) settings.getValue()).getXrayVpnMode();
            boolean inputsChanged = composer.changed(stopped) | composer.changed(vpnMode) | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    Intent permission = stopped && vpnMode ? VpnService.prepare(context) : null;
                    if (permission != null) {
                        onConnect.launch(permission);
                    } else {
                        viewModel.toggleVpn(stopped);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            String label = StringResources.get(stopped ? R.string.connect : R.string.disconnect, composer);
            ButtonComposable.button((Function0<Unit>) onClick, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), true, label, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
