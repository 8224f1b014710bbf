package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.symeno.app.data.XraySettings;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

/**
 * The clicks of the main screen's Xray cards, written from MainScreenContent. Form 0 (the Xray
 * card) turns the Xray layer on or off. Form 1 (the VPN-mode card) turns the VPN mode off, or on:
 * when Android has not granted the VPN permission yet it asks through the launcher, whose result
 * turns the mode on (XrayToggleHandler case 0). Both then tell the screen that the settings changed.
 * Form 2 is the per-app screen's reorder: the device apps, filtered and sorted as the loader does
 * (ConfigLoadingCoroutine), against the current excluded set, which becomes the selection.
 */
public final class XrayActionTask implements ValueProvider {
    public final int kind;
    public final BinaryFunction onSelectProfile;
    public final State xraySettings;
    public final Context context;
    public final ValueProvider onSettingsChanged;
    public final ActivityResultLauncher launcher;
    public final MainViewModel viewModel;
    public State deviceApps;
    public State excludedApps;
    public MutableState localExcluded;
    public MutableState visibleApps;

    public XrayActionTask(BinaryFunction onSelectProfile, State xraySettings, Context context, ValueProvider onSettingsChanged, MainViewModel viewModel) {
        this.kind = 0;
        this.onSelectProfile = onSelectProfile;
        this.xraySettings = xraySettings;
        this.context = context;
        this.onSettingsChanged = onSettingsChanged;
        this.launcher = null;
        this.viewModel = viewModel;
    }

    public XrayActionTask(Context context, ValueProvider onSettingsChanged, ActivityResultLauncher launcher, MainViewModel viewModel, State xraySettings) {
        this.kind = 1;
        this.onSelectProfile = null;
        this.xraySettings = xraySettings;
        this.context = context;
        this.onSettingsChanged = onSettingsChanged;
        this.launcher = launcher;
        this.viewModel = viewModel;
    }

    public XrayActionTask(State settings, State deviceApps, State excludedApps, MutableState localExcluded, MutableState visibleApps, int kind) {
        this.kind = 2;
        this.onSelectProfile = null;
        this.xraySettings = settings;
        this.context = null;
        this.onSettingsChanged = null;
        this.launcher = null;
        this.viewModel = null;
        this.deviceApps = deviceApps;
        this.excludedApps = excludedApps;
        this.localExcluded = localExcluded;
        this.visibleApps = visibleApps;
    }

    @Override
    public Object getValue() {
        if (kind == 2) {
            Set excluded = (Set) excludedApps.getValue();
            visibleApps.setValue(AppOrder.sorted((List) deviceApps.getValue(), (FeatureFlags) xraySettings.getValue(), excluded));
            localExcluded.setValue(excluded);
            return Unit.INSTANCE;
        }
        XraySettings settings = (XraySettings) xraySettings.getValue();
        if (kind == 0) {
            viewModel.setXraySettings(new XraySettings(!settings.getXrayEnabled(), settings.getXrayVpnMode()));
        } else {
            Intent permission = settings.getXrayVpnMode() ? null : VpnService.prepare(context);
            if (permission != null) {
                launcher.launch(permission);
                return Unit.INSTANCE;
            }
            viewModel.setXraySettings(new XraySettings(settings.getXrayEnabled(), !settings.getXrayVpnMode()));
        }
        onSettingsChanged.invoke();
        return Unit.INSTANCE;
    }
}
