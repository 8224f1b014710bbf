/*
 * Composable body with two layouts chosen by variant. Variant 0 drives an Xray status card: it
 * keeps a remembered XrayStateEffect, hands it to EffectHelper.runKeyedEffect with keys for
 * validity, the Xray switch, the error text and the connection value, and shows a status string
 * picked from the kernel mode. Variant 1 draws a VLESS link input card, computing its error flag
 * and its differs-from-config flag from the link text. Each branch lets the composer skip the body
 * when nothing changed and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.symeno.app.R;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.XraySettings;

import java.util.List;
import kotlin.Unit;

public final class ConfigContent implements BinaryFunction {
    /**
     * Selects the apply branch: 0 from the State constructor, 1 from the VlessConfig constructor.
     * The Object fields hold different types per variant and apply casts them back, so each field
     * must keep the type its constructor gave it.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final String title;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;

    /**
     * Variant 0 layout: primary is the settings State, secondary the connection State, extra the
     * view model, third the error State and fourth the kernel-mode State, and valid becomes
     * enabled.
     */
    public ConfigContent(boolean valid, State settings, State connection, MainViewModel mainViewModel, String title, State error, State mode) {
        this.variant = 0;
        this.enabled = valid;
        this.primary = settings;
        this.secondary = connection;
        this.extra = mainViewModel;
        this.title = title;
        this.third = error;
        this.fourth = mode;
    }

    /**
     * Variant 1 layout: primary is the link text and secondary the config, which may be null.
     * third and extra are the two callbacks, and fourth is the list passed to the trailing
     * content.
     */
    public ConfigContent(String label, String link, boolean enabled, VlessConfig vlessConfig, ActionFunction onLinkChange, List list, ActionFunction onAction) {
        this.variant = 1;
        this.title = label;
        this.primary = link;
        this.enabled = enabled;
        this.secondary = vlessConfig;
        this.third = onLinkChange;
        this.fourth = list;
        this.extra = onAction;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                State settingsState = (State) this.primary;
                State connectionState = (State) this.secondary;
                MainViewModel viewModel = (MainViewModel) this.extra;
                State errorState = (State) this.third;
                State modeState = (State) this.fourth;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; a skipped call ends at skipToGroupEnd and keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Object[] keys = new Object[4];
                    boolean valid = this.enabled;
                    keys[0] = valid;
                    keys[1] = ((XraySettings) settingsState.getValue()).getXrayEnabled();
                    keys[2] = (String) errorState.getValue();
                    keys[3] = connectionState.getValue();
                    // The remembered effect is rebuilt when validity, either State object or the
                    // view model instance changes, or when nothing is stored yet.
                    // changed(settingsState) compares the State object, not its value, so a new
                    // xrayEnabled or error text alone reuses the stored effect while still
                    // appearing in keys.
                    boolean invalid = composer.changed(valid) | composer.changed(settingsState) | composer.changed(connectionState) | composer.changedInstance(viewModel);
                    Object effect = composer.rememberedValue();
                    Object empty = ThemeDefaults.EMPTY;
                    if (invalid || effect == empty) {
                        XrayStateEffect stateEffect = new XrayStateEffect(valid, viewModel, settingsState, connectionState, null, 0);
                        composer.updateRememberedValue(stateEffect);
                        effect = stateEffect;
                    }
                    EffectHelper.runKeyedEffect(keys, (BinaryFunction) effect, composer);
                    // The card title is the xray_title string, one space, then title; the variant
                    // 1 label has no space before title.
                    String string = StringResources.getString(R.string.xray_title, composer) + " " + this.title;
                    boolean xrayEnabled = ((XraySettings) settingsState.getValue()).getXrayEnabled();
                    String status;
                    // An invalid config shows xray_config_invalid whatever the kernel mode; only a
                    // valid config reads modeState.
                    if (!valid) {
                        status = ExceptionFactory.groupedString(composer, 1528592560, R.string.xray_config_invalid, composer, false);
                    } else {
                        // The replace group wraps the mode branch so that each mode's string sits
                        // under its own group key. Any mode not matched below falls through to
                        // idle.
                        composer.startReplaceGroup(141822168);
                        KernelMode kernelMode = (KernelMode) modeState.getValue();
                        int groupKey;
                        int statusRes;
                        if (ConfigUtils.equal(kernelMode, KernelMode.STARTING)) {
                            groupKey = 1528597445;
                            statusRes = R.string.starting;
                        } else if (ConfigUtils.equal(kernelMode, KernelMode.CONNECTING)) {
                            groupKey = 1528600327;
                            statusRes = R.string.connecting;
                        } else if (ConfigUtils.equal(kernelMode, KernelMode.RUNNING)) {
                            groupKey = 1528603172;
                            statusRes = R.string.running;
                        } else if (ConfigUtils.equal(kernelMode, KernelMode.VLESS_DIRECT)) {
                            groupKey = 1528606064;
                            statusRes = R.string.vless_direct_active;
                        } else {
                            groupKey = 1528608769;
                            statusRes = R.string.idle;
                        }
                        status = ExceptionFactory.groupedString(composer, groupKey, statusRes, composer, false);
                        composer.endReplaceGroup();
                    }
                    // This handler has no invalidation keys: it is built once when the slot holds
                    // EMPTY and reused on every later composition.
                    Object onCheckedChange = composer.rememberedValue();
                    if (onCheckedChange == empty) {
                        onCheckedChange = new SelectorFunction(8);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    AppComposablesKt.UpdateCard(string, xrayEnabled, (ActionFunction) onCheckedChange, null, status, false, valid, ComposableLambdas.composableLambda(954942904, new ContentLambda(modeState, 4), composer), 0.0F,
                            true, null, false, composer, 817889664, 0, 7464);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String link = (String) this.primary;
                VlessConfig config = (VlessConfig) this.secondary;
                ActionFunction onLinkChange = (ActionFunction) this.third;
                List list = (List) this.fourth;
                ActionFunction onAction = (ActionFunction) this.extra;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.getString(R.string.vless_link_label, composer) + this.title;
                    boolean enabled = this.enabled;
                    String displayValue = AppComposablesKt.DisplayValue(link, enabled, composer);
                    String string = StringResources.getString(R.string.vless_link_placeholder, composer);
                    boolean bl = !un3.u(link) && (!ValidationHelper.startsWith(link, "vless://", true) || !un3.m(link, "@", false)) || un3.u(link);
                    Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    String description = StringResources.getString(R.string.vless_link_config_desc, composer);
                    // A null config gives false; otherwise the flag is true when un3.J(link) as a
                    // string differs from config.getVlessLink().
                    boolean differsFromConfig = config != null && !ConfigUtils.equal(un3.J(link).toString(), config.getVlessLink());
                    AppComposablesKt.InfoCard(label, displayValue, onLinkChange, modifier, string, description, bl, enabled, false, 4, 4, 0.0F,
                            ComposableLambdas.composableLambda(-1451932346, new VlessContentLambda(list, onLinkChange, onAction, enabled, 4), composer), differsFromConfig, null, null, composer, 905972736,
                            24582, 210944);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
