package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The restart banner's restart button (kind 1): a click haptic, then MainViewModel.toggleVpn(true) stops the proxy
 * service and starts it again with the edited configs, so the changed kernel and Xray settings
 * take effect. The banner's two change flags are captured so that a change rebuilds the action.
 */
public final class RestartAction implements ValueProvider {
    public final Context context;
    public final MainViewModel viewModel;
    public final ValueHolder clientChanged;
    public final ValueHolder xrayChanged;
    public final int kind;

    public RestartAction(Context context, MainViewModel viewModel, ValueHolder clientChanged, ValueHolder xrayChanged, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.clientChanged = clientChanged;
        this.xrayChanged = xrayChanged;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Haptics.perform(context, HapticType.CLICK);
        viewModel.toggleVpn(true);
        return Unit.INSTANCE;
    }
}
