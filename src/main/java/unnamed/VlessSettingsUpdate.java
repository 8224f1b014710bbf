/*
 * Keeps every argument of one VlessSettingsSection call, fifteen values plus its changed flags, so
 * the Compose runtime can rerun that section in a later composer. invoke passes them back in the
 * order they were captured, which must match the section's parameter order because several of them
 * share a type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.symeno.app.data.VlessConfig;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ConfigScreensKt.VlessSettingsSection: reruns it with the captured arguments. */
public final class VlessSettingsUpdate implements Function2<Composer, Integer, Unit> {
    public final String link;
    public final ActionFunction onLinkChange;
    public final boolean dualRoute;
    public final ActionFunction onDualRouteChange;
    public final String directAddress;
    public final ActionFunction onDirectAddressChange;
    public final String hcInterval;
    public final ActionFunction onHcIntervalChange;
    public final ValueProvider onPasteAndConnect;
    public final List routingRules;
    public final ActionFunction onRoutingRulesChange;
    public final VlessConfig vlessConfig;
    public final boolean routingExpanded;
    public final long accentColor;
    public final ConfigSource configSource;
    /**
     * The changed bit flags of the original call; every rerun reuses them with the lowest bit set.
     */
    public final int changed;

    /**
     * Stores the arguments in the section's parameter order; swapping two of the same type, such
     * as the String fields link, directAddress and hcInterval or two ActionFunction callbacks,
     * would still compile but feed the wrong field.
     */
    public VlessSettingsUpdate(String link, ActionFunction onLinkChange, boolean dualRoute, ActionFunction onDualRouteChange, String directAddress, ActionFunction onDirectAddressChange, String hcInterval, ActionFunction onHcIntervalChange, ValueProvider onPasteAndConnect, List routingRules, ActionFunction onRoutingRulesChange, VlessConfig vlessConfig, boolean routingExpanded, long accentColor, ConfigSource configSource, int changed) {
        this.link = link;
        this.onLinkChange = onLinkChange;
        this.dualRoute = dualRoute;
        this.onDualRouteChange = onDualRouteChange;
        this.directAddress = directAddress;
        this.onDirectAddressChange = onDirectAddressChange;
        this.hcInterval = hcInterval;
        this.onHcIntervalChange = onHcIntervalChange;
        this.onPasteAndConnect = onPasteAndConnect;
        this.routingRules = routingRules;
        this.onRoutingRulesChange = onRoutingRulesChange;
        this.vlessConfig = vlessConfig;
        this.routingExpanded = routingExpanded;
        this.accentColor = accentColor;
        this.configSource = configSource;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The composer comes from the runtime; the flags pass through updateChangedFlags after the
        // lowest bit is set, so a captured changed of 0 reaches the section as
        // updateChangedFlags(1).
        ConfigScreensKt.VlessSettingsSection(link, onLinkChange, dualRoute, onDualRouteChange, directAddress, onDirectAddressChange, hcInterval, onHcIntervalChange, onPasteAndConnect, routingRules, onRoutingRulesChange, vlessConfig, routingExpanded, accentColor, configSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
