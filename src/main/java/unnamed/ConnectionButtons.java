package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the main screen's selected-profile card (kind 0): the header of the selected
 * profile; a click on the card opens the profiles panel (StatusCallback).
 */
public final class ConnectionButtons implements Function2<Composer, Integer, Unit> {
    public final MainViewModel viewModel;
    public final int kind;

    public ConnectionButtons(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProfileUiKt.SelectedProfileHeader(viewModel, Modifier.Companion, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
