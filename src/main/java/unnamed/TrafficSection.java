/*
 * Draws the traffic card's content as an AnimatedVisibility body. It collects
 * MainViewModel.trafficState as Compose state, formats the latest snapshot into two strings and
 * passes them to LabelColumn inside a RoundedSurface coloured containerColor.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's traffic card (shown in the Xray and VLESS modes while connecting or
 * connected): the download and upload rates over the totals of the last stats read
 * (MainViewModel.trafficState), in the sizes Android formats for the context.
 */
public final class TrafficSection implements ComposableFunction3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final long containerColor;
    public final Context context;
    public final MainViewModel viewModel;
    public final State startRequest;
    public final MutableState stopRequest;
    public final MutableState logState;

    public TrafficSection(long containerColor, Context context, MainViewModel viewModel, State startRequest, MutableState stopRequest, MutableState logState) {
        this.containerColor = containerColor;
        this.context = context;
        this.viewModel = viewModel;
        this.startRequest = startRequest;
        this.stopRequest = stopRequest;
        this.logState = logState;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope visibility, Composer composer, Integer changed) {
        // With changed 16 (bit 4 set, force bit 0 clear) skipToGroupEnd keeps the previous output.
        // A value such as 0 or 17 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TrafficSnapshot traffic = (TrafficSnapshot) SnapshotStateKt.collectAsState(viewModel.trafficState, null, composer, 0, 1).getValue();
            // A null state value is replaced by a snapshot of four zeros, so every figure shows as
            // a zero size.
            if (traffic == null) {
                traffic = new TrafficSnapshot(0L, 0L, 0L, 0L);
            }
            // Only the rates carry "/s". formatShortFileSize picks the unit from the size and the
            // context's locale, so 1,500,000 bytes per second reads roughly "1.5 MB/s".
            String rates = "\u2193 " + Formatter.formatShortFileSize(context, traffic.getRxSpeed()) + "/s   \u2191 " + Formatter.formatShortFileSize(context, traffic.getTxSpeed()) + "/s";
            String totals = "\u2193 " + Formatter.formatShortFileSize(context, traffic.getRxBytes()) + "   \u2191 " + Formatter.formatShortFileSize(context, traffic.getTxBytes());
            // The theme is read once here and captured by the inner lambda for the primary and
            // secondary text colours.
            AppTheme theme = (AppTheme) composer.consume(AppLocals.theme);
            // The surface's content is a composableLambda under a fixed key, which passes rates,
            // totals and an empty string to LabelColumn.lines.
            AppComposablesKt.RoundedSurface(true, true, containerColor, null, null, false,
                    ComposableLambdas.composableLambda(1151521600, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        LabelColumn.lines(rates, totals, "", theme.colors.primary, theme.colors.secondaryText, c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 12582918, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
