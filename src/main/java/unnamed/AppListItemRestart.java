/*
 * Captures the arguments of one AppListItem call, so Compose can rerun that item when its scope
 * restarts. invoke replays every captured value with the new composer wrapped in he1.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppSearchScreenKt.AppListItem with the arguments and flags it had. */
public final class AppListItemRestart implements Function2<Composer, Integer, Unit> {
    public final InstalledApp app;
    public final int index;
    public final int total;
    public final Set excludedApps;
    public final Set selectedApps;
    public final long accentColor;
    public final ActionFunction onToggleApp;
    /**
     * This is the original call's changed-flags word. invoke sets its bit 0 before passing it
     * through ModifierFactory.changedFlags.
     */
    public final int changed;

    public AppListItemRestart(InstalledApp app, int index, int total, Set excludedApps, Set selectedApps, long accentColor, ActionFunction onToggleApp, int changed) {
        this.app = app;
        this.index = index;
        this.total = total;
        this.excludedApps = excludedApps;
        this.selectedApps = selectedApps;
        this.accentColor = accentColor;
        this.onToggleApp = onToggleApp;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. index and total are the values captured at the original
        // call, so a rerun shows the same position until the parent list composes the row afresh.
        AppSearchScreenKt.AppListItem(app, index, total, excludedApps, selectedApps, accentColor, onToggleApp, new he1(composer),
                ModifierFactory.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
