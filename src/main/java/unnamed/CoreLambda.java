package unnamed;

import android.content.Context;

import kotlin.Unit;

/** Reset buttons: the custom kernel's (kind 0) goes back to the built-in kernel, the restart banner's (kind 2) back to the running configs. */
public final class CoreLambda implements ValueProvider {
    public final Context context;
    public final MainViewModel viewModel;
    public final int kind;

    public CoreLambda(Context context, MainViewModel viewModel, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Haptics.perform(context, HapticType.CLICK);
        if (kind == 2) viewModel.resetToRunning(); else viewModel.resetCustomCore();
        return Unit.INSTANCE;
    }
}
