package unnamed;

import kotlin.Unit;

/**
 * The settings page's sheet callbacks, by kind: 18 drags the sheet by a delta, 19 settles it with a
 * fling velocity; the main screen's CallbackAdapter kinds 4 and 5.
 */
public final class ModelCallback implements ActionFunction<Float, Unit> {
    public final MainViewModel viewModel;
    public final int kind;
    private final CallbackAdapter adapter;

    public ModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.adapter = new CallbackAdapter(viewModel, kind == 18 ? 4 : 5);
    }

    @Override
    public Unit invoke(Float value) {
        return adapter.invoke(value);
    }
}
