package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The main screen's sheet callbacks, by kind: 4 drags the sheet by a delta, 5 settles it with a fling velocity. */
public final class CallbackAdapter implements Function1<Float, Unit> {
    public final MainViewModel viewModel;
    public final int kind;

    public CallbackAdapter(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float value) {
        if (kind == 4) {
            viewModel.dragSheet(value);
        } else {
            viewModel.settleSheet(value);
        }
        return Unit.INSTANCE;
    }
}
