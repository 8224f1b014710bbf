/*
 * Stores UpdateStatusRow's arguments and its changed word in final fields. invoke replays the call
 * when Compose restarts the row's scope, using the composer it is handed and ignoring the Integer.
 * One changed word suffices because seven parameters need 21 change bits, which fit beside the
 * force bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.UpdateStatusRow: reruns it with the captured arguments. */
public final class UpdateStatusRowLambda implements Function2<Composer, Integer, Unit> {
    public final UpdateStatus status;
    public final int downloadProgress;
    public final Modifier modifier;
    public final boolean showNotes;
    public final ValueProvider onDownload;
    public final ValueProvider onInstall;
    public final ValueProvider onCheck;
    public final int flags;

    public UpdateStatusRowLambda(UpdateStatus status, int downloadProgress, Modifier modifier, boolean showNotes, ValueProvider onDownload, ValueProvider onInstall, ValueProvider onCheck, int flags) {
        this.status = status;
        this.downloadProgress = downloadProgress;
        this.modifier = modifier;
        this.showNotes = showNotes;
        this.onDownload = onDownload;
        this.onInstall = onInstall;
        this.onCheck = onCheck;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces the rerun instead of letting the row skip, and updateChangedFlags
        // adjusts the word before the call. The three callbacks go back in the order they came:
        // download, install, check.
        AppComposablesKt.UpdateStatusRow(status, downloadProgress, modifier, showNotes, onDownload, onInstall, onCheck, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
