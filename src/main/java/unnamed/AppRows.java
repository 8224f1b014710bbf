/*
 * Supplies the item content of a lazy list of apps. For each index the list passes in, it draws
 * the app found at that index in rows, with rows.size() as the total. Every item also shares the
 * same excluded and selected sets, accent colour and toggle callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A lazy run's content (LazyItemScope, index): the per-app row of the app at that index (AppListItem). */
public final class AppRows implements Function4<Object, Integer, Composer, Integer, Unit> {
    public final List items;
    public final List rows;
    public final Set excludedApps;
    public final Set selectedApps;
    public final long accentColor;
    public final ActionFunction onToggleApp;
    public final int kind;

    public AppRows(List items, List rows, Set excludedApps, Set selectedApps, long accentColor, ActionFunction onToggleApp, int kind) {
        this.items = items;
        this.rows = rows;
        this.excludedApps = excludedApps;
        this.selectedApps = selectedApps;
        this.accentColor = accentColor;
        this.onToggleApp = onToggleApp;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object itemScope, Integer index, Composer composer, Integer changed) {
        // The lazy scope argument is not used. The index must be below rows.size(), or get throws
        // IndexOutOfBoundsException. Each element must be an InstalledApp, or the cast throws. The
        // changed word is 0.
        AppSearchScreenKt.AppListItem((InstalledApp) rows.get(index), index, rows.size(), excludedApps, selectedApps, accentColor, onToggleApp,
                new he1(composer), 0);
        return Unit.INSTANCE;
    }
}
