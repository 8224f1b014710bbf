/*
 * Builds the option rows for one TurnableConfig setting. kind 0 lists the security modes "dtls",
 * "srtp" and "none"; any other kind lists the handshake modes "handshake" and "full". Each option
 * becomes a RegisterEntry carrying its index, the list size, a selected flag and an
 * OptionSelectAction that applies the chosen mode through onUpdate. Rows are enabled only when
 * readOnly is false.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public final class SecurityOptionsProvider implements ActionFunction {
    public final int kind;
    public final TurnableConfig config;
    public final boolean readOnly;
    public final Context context;
    public final ActionFunction onUpdate;

    public SecurityOptionsProvider(TurnableConfig turnableConfig, boolean readOnly, Context context, ActionFunction updateConfig, int kind) {
        this.kind = kind;
        this.config = turnableConfig;
        this.readOnly = readOnly;
        this.context = context;
        this.onUpdate = updateConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ItemListModel scope = (ItemListModel) obj;
                List list = CollectionUtils.listOf(new String[]{"dtls", "srtp", "none"});
                TurnableConfig turnableConfig = this.config;
                // A null security mode is treated as "none", so the "none" row shows as selected.
                String selectedMode = turnableConfig.getSecurityMode() != null ? turnableConfig.getSecurityMode() : "none";
                int index = 0;
                for (Object option : list) {
                    int next = index + 1;
                    // The counter turns negative only after wrapping past Integer.MAX_VALUE. A
                    // two- or three-item list never gets there.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String mode = (String) option;
                    boolean selected = ConfigUtils.areEqual(selectedMode, mode);
                    // Locale.ROOT keeps the casing independent of the device locale. For example,
                    // "dtls" becomes "DTLS".
                    String uppercase = mode.toUpperCase(Locale.ROOT);
                    // Security choices use OptionSelectAction kind 1, and handshake choices use
                    // kind 0.
                    AppComposablesKt.RegisterEntry(index, list.size(), scope, new OptionSelectAction(this.readOnly, this.context, this.onUpdate, turnableConfig, mode, 1), uppercase, selected, !this.readOnly);
                    index = next;
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemListModel scope = (ItemListModel) obj;
                List list = CollectionUtils.listOf(new String[]{"handshake", "full"});
                TurnableConfig turnableConfig = this.config;
                int index = 0;
                for (Object option : list) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String mode = (String) option;
                    // There is no default here, so a handshake mode that equals neither option
                    // leaves every row unselected.
                    boolean selected = ConfigUtils.areEqual(turnableConfig.getHandshakeMode(), mode);
                    // Capitalize the first letter for display
                    String string = mode.length() > 0 ? String.valueOf(mode.charAt(0)).toUpperCase(Locale.ROOT) + mode.substring(1) : mode;
                    AppComposablesKt.RegisterEntry(index, list.size(), scope, new OptionSelectAction(this.readOnly, this.context, this.onUpdate, turnableConfig, mode, 0), string, selected, !this.readOnly);
                    index = next;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
