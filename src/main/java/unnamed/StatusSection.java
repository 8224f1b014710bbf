/*
 * Draws the running-command half of the profile card as an AnimatedVisibility body. It collects
 * the view model's proxy status, maps it to one status line, and lays the raw-mode title and that
 * line out in a RoundedSurface. The surface's content lambda uses the theme that is read before
 * the surface is built. Because the status is read through collectAsState, each new proxy status
 * recomposes the section and redraws the text.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.symeno.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lower half of the main screen's profile card while a raw command runs (raw mode on and the
 * proxy not stopped): "Raw mode" over the proxy's state, on a card rounded at the bottom.
 */
public final class StatusSection implements ComposableFunction3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final long containerColor;
    public final State uiState;
    public final State statusState;
    public final Context context;
    public final MainViewModel viewModel;

    public StatusSection(long containerColor, State uiState, State statusState, Context context, MainViewModel viewModel) {
        this.containerColor = containerColor;
        this.uiState = uiState;
        this.statusState = statusState;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope visibility, Composer composer, Integer changed) {
        // The body runs unless the changed flags, masked with 17, equal exactly 16, in which case
        // the composer may skip. For example, changed 16 gives 16 and may skip, while 17 (force
        // bit set) gives 17 and runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Object state = SnapshotStateKt.collectAsState(viewModel.getProxyStatus(), null, composer, 0, 1).getValue();
            // An ErrorEvent shows its own message. The connected, pipe and running states read as
            // running, and waiting and starting have their own strings. Anything else, null
            // included, reads as connecting.
            String status = state instanceof ErrorEvent ? ((ErrorEvent) state).getMessage()
                    : StringResources.get(state instanceof ConnectedState || state instanceof PipeActive || state instanceof RunningState ? R.string.running
                    : state instanceof WaitingState ? R.string.status_waiting_for_network
                    : state instanceof StartingState ? R.string.starting : R.string.connecting, composer);
            String title = StringResources.get(R.string.raw_mode, composer);
            AppTheme theme = (AppTheme) composer.consume(AppLocals.theme);
            AppComposablesKt.RoundedSurface(false, true, containerColor, null, null, false,
                    ComposableLambdas.composableLambda(-505586657, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        LabelColumn.lines(title, status, "", theme.colors.secondaryText, theme.colors.primary, c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 12582918, 88);
        } else {
            // When skipped, the surface emitted last time stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
