package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.symeno.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's SOCKS5 endpoint card content (and the HTTP card's, under its title): the address (in the highlight colour when it
 * changed since the last run) and a check mark after a click put it on the clipboard.
 */
public final class SocksRow implements Function2<Composer, Integer, Unit> {
    public final String address;
    public final boolean changedSinceRun;
    public final MutableState copied;
    public final boolean isClientXray;
    public final boolean isOlcrtc;
    public final String title;

    public SocksRow(String address, boolean changedSinceRun, MutableState copied, boolean isClientXray, boolean isOlcrtc) {
        this(address, changedSinceRun, copied, isClientXray, isOlcrtc, null);
    }

    /** The same row under another title (the HTTP card's). */
    public SocksRow(String address, boolean changedSinceRun, MutableState copied, boolean isClientXray, boolean isOlcrtc, String title) {
        this.title = title;
        this.address = address;
        this.changedSinceRun = changedSinceRun;
        this.copied = copied;
        this.isClientXray = isClientXray;
        this.isOlcrtc = isOlcrtc;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppTheme theme = (AppTheme) composer.consume(AppLocals.theme);
            String note = (Boolean) copied.getValue() ? "\u2713" : "";
            LabelColumn.lines(title != null ? title : StringResources.get(R.string.xray_socks5, composer), address, note, theme.colors.secondaryText,
                    changedSinceRun ? theme.colors.highlight : theme.colors.primary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
