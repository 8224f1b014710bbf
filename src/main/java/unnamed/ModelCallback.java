package unnamed;

import kotlin.Unit;

/** The settings page's sheet callbacks, by kind: 18 drags the sheet by a delta, 19 settles it with a fling velocity. */
public final class ModelCallback implements ActionFunction<Float, Unit> {
    public final MainViewModel viewModel;
    public final int kind;

    public ModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float value) {
        if (kind == 18) {
            viewModel.dragSheet(value);
        } else {
            viewModel.settleSheet(value);
        }
        return Unit.INSTANCE;
    }
}
