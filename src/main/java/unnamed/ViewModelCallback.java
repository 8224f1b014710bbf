package unnamed;

import kotlin.Unit;

/** The main screen's update actions, by kind: 1 downloads the release found, 2 installs it, 3 checks again. */
public final class ViewModelCallback implements ValueProvider {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 1:
                viewModel.downloadUpdate();
                break;
            case 2:
                viewModel.installUpdate();
                break;
            default:
                viewModel.checkForUpdates();
        }
        return Unit.INSTANCE;
    }
}
