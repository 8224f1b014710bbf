package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The custom kernel's reset button (kind 0): back to the built-in kernel. */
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
        viewModel.resetCustomCore();
        return Unit.INSTANCE;
    }
}
