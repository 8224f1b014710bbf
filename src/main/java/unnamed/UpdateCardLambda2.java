/*
 * Holds the twelve UpdateCard arguments and three int words in final fields, set once in the
 * constructor. When Compose restarts the card's scope, invoke replays UpdateCard with them and the
 * composer it is given. The Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.UpdateCard: reruns it with the captured arguments. */
public final class UpdateCardLambda2 implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean checked;
    public final ActionFunction onCheckedChange;
    public final Modifier modifier;
    public final String subtitle;
    public final boolean canDownload;
    public final boolean enabled;
    public final ContentFunction icon;
    public final float iconSize;
    public final boolean isDownloaded;
    public final ComposableFunction3 onDownloadClick;
    public final boolean canInstall;
    /**
     * Twelve parameters at three change bits each need 36 bits, more than one int holds after its
     * force bit (room for ten), so the change bits are split over flags and flags1. flags2 is the
     * third int UpdateCard takes, kept as it came.
     */
    public final int flags;
    public final int flags1;
    public final int flags2;

    public UpdateCardLambda2(String title, boolean checked, ActionFunction onCheckedChange, Modifier modifier, String subtitle, boolean canDownload, boolean enabled, ContentFunction icon, float iconSize, boolean isDownloaded, ComposableFunction3 onDownloadClick, boolean canInstall, int flags, int flags1, int flags2) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.canDownload = canDownload;
        this.enabled = enabled;
        this.icon = icon;
        this.iconSize = iconSize;
        this.isDownloaded = isDownloaded;
        this.onDownloadClick = onDownloadClick;
        this.canInstall = canInstall;
        this.flags = flags;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only flags gets bit 0 set, which forces the rerun. flags and flags1 both pass through
        // updateChangedFlags, while flags2 is handed on exactly as stored.
        AppComposablesKt.UpdateCard(title, checked, onCheckedChange, modifier, subtitle, canDownload, enabled, icon, iconSize, isDownloaded, onDownloadClick, canInstall, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags1), flags2);
        return Unit.INSTANCE;
    }
}
