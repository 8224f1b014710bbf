/*
 * Builds the configuration screens of a Compose UI: a themed divider, a VLESS settings panel, a
 * WireGuard settings column and an import screen that ties them to a view model.
 * ConfigImportScreen collects the view model's flows and the global service flows. It copies each
 * config field into its own remembered state and runs keyed effects that pass edits back to the
 * view model. It then renders everything through Scaffold lambdas that receive those states, and
 * can show a QR scan dialog. Each composable follows the same protocol: open a restart group, fold
 * per-parameter change bits into a dirty mask, skip when nothing changed, and register an update
 * lambda that replays the call with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.Clipboard;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.KernelVariant;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.WgConfig;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XrayConfiguration;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static composables and one helper; being abstract, the class cannot be instantiated
 * directly.
 */
public abstract class ConfigScreensKt
{
    /**
     * Draws a full-width rule whose minimum height is thickness. Bits 0, 1 and 2 of $default mark
     * modifier, thickness and color as omitted. $changed carries the caller's knowledge of each
     * argument in three-bit slots starting at bit 1: 0x6 for modifier, 0x30 for thickness and
     * 0x380 for color.
     */
    public static final void ThemedDivider(Modifier modifier, float thickness, long color, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(75144485);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        // An omitted modifier is marked 6, so it is never compared. When the caller left both bits
        // clear, changed() decides between 4 (different) and 2 (same); otherwise the caller's bits
        // are kept as given.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int thicknessDefault = $default & 2;
        // Thickness uses the same scheme one slot higher: 0x30 when defaulted, 32 when it differs
        // from the last composition and 16 when it is the same.
        if (thicknessDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(thickness) ? 32 : 16;
        }
        // A defaulted color is provisionally marked 128 (same); once the default is resolved
        // below, its bits are cleared again. A color that was passed in is always compared here,
        // whatever $changed says.
        int $dirty2 = $dirty | (($default & 4) == 0 && $composer.changed(color) ? 256 : 128);
        int changedBit = 1;
        // Mask 0x93 keeps bit 0 and the 'same' bit of each of the three slots. The body is skipped
        // only when the result is 146 (2+16+128), meaning all three are unchanged and bit 0 is
        // clear. Example: modifier 2, thickness 16 and color 256 give 18, so the divider is
        // recomposed.
        if ($composer.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            $composer.startDefaults();
            // If bit 0 of $changed is set and the defaults are still valid, the previous pass's
            // defaults stand and the body is skipped to the group end. In every other case the
            // omitted arguments are filled in below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty2 &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if (thicknessDefault != 0) {
                    thickness = DividerDefaults.Thickness;
                }
                if (($default & 4) != 0) {
                    float defaultThickness = DividerDefaults.Thickness;
                    // The default color is read through the composer. Its dirty bits are cleared,
                    // which leaves the color 'uncertain', so the drawer check below falls back to
                    // changed(color).
                    color = ColorHelper.resolve(ColorDefaults.Color, $composer);
                    $dirty2 &= ~0x380;
                }
            }
            $composer.endDefaults();
            // fillFraction with 1.0 spans the whole available width; heightIn then applies
            // thickness as the height bound.
            Modifier sizedModifier = SizeModifiers.heightIn(SizeModifiers.fillFraction(modifier2, 1.0F), thickness);
            // The drawer is rebuilt when thickness is marked different (32), or when color is
            // marked different (256), or when color is uncertain and changed(color) reports a new
            // value. Example: thickness 16 and color 128 give 0x80 ^ 0x180 = 256, which is at most
            // 256, and 0x80 is not 256, so invalid is 0 and the remembered drawer is reused.
            int invalid = (($dirty2 & 0x70) == 32 ? 1 : 0)
                    | (((($dirty2 & 0x380) ^ 0x180) <= 256 || !$composer.changed(color)) && ($dirty2 & 0x180) != 256 ? 0 : changedBit);
            Object value$iv = $composer.rememberedValue();
            // ThemeDefaults.empty marks a slot that was never written, so the first composition
            // always creates a drawer.
            if (invalid != 0 || value$iv == ThemeDefaults.empty) {
                value$iv = new DividerDrawer(thickness, color);
                $composer.updateRememberedValue(value$iv);
            }
            // The remembered drawer is the layout's content lambda, and the sized modifier
            // positions it.
            DividerLayout.Layout(0, (ActionFunction) value$iv, $composer, sizedModifier);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When the group can recompose on its own, the update lambda replays the call. It passes
        // the resolved modifier, thickness and color together with the original $changed and
        // $default, so defaults are applied again on replay.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DividerUpdate(modifier2, thickness, color, $changed, $default));
        }
    }

    /**
     * Shows the VLESS settings inside a titled PagePanel. The first ten data parameters (link
     * through routingRules) are folded into $dirty and the last five (onRoutingRulesChange through
     * configSource) into $dirty1. Object parameters such as callbacks and routingRules are checked
     * with changedInstance; strings, flags, colors and configs are checked with changed.
     */
    public static final void VlessSettingsSection(String link, ActionFunction onLinkChange, boolean dualRoute, ActionFunction onDualRouteChange, String directAddress, ActionFunction onDirectAddressChange, String hcInterval, ActionFunction onHcIntervalChange, ValueProvider onPasteAndConnect, List routingRules, ActionFunction onRoutingRulesChange, VlessConfig vlessConfig, boolean routingExpanded, long accentColor, ConfigSource configSource, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1021814321);
        int $dirty = $changed | ($composer.changed(link) ? 4 : 2) | ($composer.changedInstance(onLinkChange) ? 32 : 16) | ($composer.changed(dualRoute) ? 256 : 128) | ($composer.changedInstance(onDualRouteChange) ? 2048 : 1024) | ($composer.changed(directAddress) ? 16384 : 8192) | ($composer.changedInstance(onDirectAddressChange) ? 131072 : 65536) | ($composer.changed(hcInterval) ? 1048576 : 524288) | ($composer.changedInstance(onHcIntervalChange) ? 8388608 : 4194304) | ($composer.changedInstance(onPasteAndConnect) ? 67108864 : 33554432) | ($composer.changedInstance(routingRules) ? 536870912 : 268435456);
        int $dirty1 = ($composer.changedInstance(onRoutingRulesChange) ? 4 : 2) | ($composer.changed(vlessConfig) ? 32 : 16) | ($composer.changed(routingExpanded) ? 256 : 128) | ($composer.changed(accentColor) ? 2048 : 1024) | ($composer.changed(configSource) ? 16384 : 8192);
        int unchanged = 0;
        // 306783378 is 0x12492492, the 'same' bit of each of the ten slots; 9362 (0x2492) does the
        // same for the five slots in $dirty1. The body is skipped only when every slot is marked
        // same and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362, $dirty & 1)) {
            Object value$iv = $composer.rememberedValue();
            Object empty = ThemeDefaults.empty;
            if (value$iv == empty) {
                // The holder is seeded from dualRoute only on the first composition. After that, a
                // new dualRoute reaches it only through the effect below, which receives the
                // holder.
                value$iv = StateFactory.stateOf(dualRoute);
                $composer.updateRememberedValue(value$iv);
            }
            ValueHolder showDirectFields$delegate = (ValueHolder) value$iv;
            Boolean dualRouteKey = dualRoute;
            // The effect object is recreated when dualRoute (slot bits 0x380 equal to 256) or
            // configSource (0xe000 equal to 16384) is marked different.
            int effectInvalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty1 & 0xe000) == 16384 ? 1 : 0);
            Object vlessSetupEffect = $composer.rememberedValue();
            if (effectInvalid != 0 || vlessSetupEffect == empty) {
                vlessSetupEffect = new VlessSetupEffect(dualRoute, showDirectFields$delegate, configSource, null);
                $composer.updateRememberedValue(vlessSetupEffect);
            }
            // dualRoute is boxed and handed to the effect runner as its key.
            EffectHelper.runEffect((BinaryFunction) vlessSetupEffect, $composer, dualRouteKey);
            // The display name is recomputed only when link is marked different (slot bits 0xe
            // equal to 4), or on the first composition.
            int linkInvalid = ($dirty & 0xe) == 4 ? 1 : unchanged;
            Object proxyLink = $composer.rememberedValue();
            if (linkInvalid != 0 || proxyLink == empty) {
                // Name shown after the '#' of the link, if any
                int hashIndex = StringUtils.indexOf(link, '#');
                String lineSuffix;
                if (hashIndex == -1) {
                    lineSuffix = "";
                } else {
                    hashIndex++;
                    lineSuffix = link.substring(hashIndex, link.length());
                }
                // A link ending in '#' leaves an empty suffix and yields "", the same result as a
                // link with no '#'.
                if (lineSuffix.length() > 0) {
                    proxyLink = " #" + Uri.decode(lineSuffix);
                } else {
                    proxyLink = "";
                }
                $composer.updateRememberedValue(proxyLink);
            }
            String linkName = (String) proxyLink;
            // The computed linkName, along with every value and callback, is handed to
            // VlessSettingsContent, which serves as the panel's content lambda.
            AppComposablesKt.PagePanel(StringResources.stringResource(R.string.vless_settings, $composer), null,
                    ComposableLambdaHelper.lambda(-116410002, new VlessSettingsContent(accentColor, dualRoute, onDualRouteChange, linkName, link, routingExpanded, vlessConfig, onLinkChange, routingRules, onRoutingRulesChange, directAddress, onDirectAddressChange, onPasteAndConnect, hcInterval, onHcIntervalChange), $composer),
                    $composer, 384, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // On replay the update receives all fifteen arguments and the original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VlessSettingsUpdate(link, onLinkChange, dualRoute, onDualRouteChange, directAddress, onDirectAddressChange, hcInterval, onHcIntervalChange, onPasteAndConnect, routingRules, onRoutingRulesChange, vlessConfig, routingExpanded, accentColor, configSource, $changed));
        }
    }

    /**
     * Lays out the WireGuard interface and peer panels in one column. A RoundedSurface comes first
     * when kernelVariant is OLCRTC. kernelVariant is compared by its ordinal. onPeerEndpointChange
     * is passed through without taking part in the skip check.
     */
    public static final void WgSettingsSection(String privateKey, ActionFunction onPrivateKeyChange, String localAddress, ActionFunction onLocalAddressChange, String wgMtu, ActionFunction onWgMtuChange, String peerPublicKey, ActionFunction onPeerPublicKeyChange, String peerEndpoint, ActionFunction onPeerEndpointChange, String keepalive, ActionFunction onKeepaliveChange, WgConfig wgConfig, boolean mwgConnected, KernelVariant kernelVariant, long accentColor, Composer $composer, int $changed) {
        $composer.startRestartGroup(-127572365);
        int $dirty = $changed | ($composer.changed(privateKey) ? 4 : 2) | ($composer.changedInstance(onPrivateKeyChange) ? 32 : 16) | ($composer.changed(localAddress) ? 256 : 128) | ($composer.changedInstance(onLocalAddressChange) ? 2048 : 1024) | ($composer.changed(wgMtu) ? 16384 : 8192) | ($composer.changedInstance(onWgMtuChange) ? 131072 : 65536) | ($composer.changed(peerPublicKey) ? 1048576 : 524288) | ($composer.changedInstance(onPeerPublicKeyChange) ? 8388608 : 4194304) | ($composer.changed(peerEndpoint) ? 67108864 : 33554432);
        int $dirty1 = ($composer.changed(keepalive) ? 4 : 2) | ($composer.changedInstance(onKeepaliveChange) ? 32 : 16) | ($composer.changed(wgConfig) ? 256 : 128) | ($composer.changed(mwgConnected) ? 2048 : 1024) | ($composer.changed(kernelVariant.ordinal()) ? 16384 : 8192) | ($composer.changed(accentColor) ? 131072 : 65536);
        // The body is skipped only when every compared argument is marked same and bit 0 is clear;
        // 0x12493 and 74898 (0x12492) cover the six slots in $dirty1.
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378 || (0x12493 & $dirty1) != 74898, $dirty & 1)) {
            // Column layout node holding the panels
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(24.0F, new SpacingAlignment(20)), Alignments.Start, $composer, 6);
            // The compound key hash, the composition locals and the materialized modifier are read
            // before the node opens. They are then written onto the node together with its measure
            // policy.
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, ModifierCompanion.INSTANCE);
            Function0 constructor = NodeOps.Constructor;
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it in place.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeOps.SetMeasurePolicy, $composer, measurePolicy);
            NodeUpdater.set(NodeOps.SetLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeOps.SetKeyHash, $composer, keyHashValue);
            NodeUpdater.set(NodeOps.SetModifier, $composer, materialized);
            // The two branches use distinct replace-group keys, so switching variants replaces the
            // group instead of mismatching slots. The non-OLCRTC branch is an empty group.
            if (kernelVariant == KernelVariant.OLCRTC) {
                $composer.startReplaceGroup(-1396657846);
                // $dirty1 >> 9 & 0x380 moves accentColor's slot (bits 16 to 18 of $dirty1) into
                // bits 7 to 9, the third slot, which matches accentColor's third position in
                // RoundedSurface. Example: 131072 >> 9 = 256 marks it different.
                AppComposablesKt.RoundedSurface(true, true, accentColor, null, null, false, SurfaceColors.Surface, $composer, $dirty1 >> 9 & 0x380 | 0xc00036, 120);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1395770843);
                $composer.endReplaceGroup();
            }
            // Both panels use WgSectionContent, with a final argument of 0 for the interface and 1
            // for the peer. The peer panel passes peerPublicKey, peerEndpoint and keepalive in the
            // positions where the interface panel passes privateKey, localAddress and wgMtu.
            AppComposablesKt.PagePanel(StringResources.stringResource(R.string.wg_interface, $composer), null,
                    ComposableLambdaHelper.lambda(451731262, new WgSectionContent(accentColor, privateKey, mwgConnected, onPrivateKeyChange, wgConfig, localAddress, onLocalAddressChange, wgMtu, onWgMtuChange, 0), $composer), $composer, 384, 2);
            AppComposablesKt.PagePanel(StringResources.stringResource(R.string.wg_peer, $composer), null,
                    ComposableLambdaHelper.lambda(-853399001, new WgSectionContent(accentColor, peerPublicKey, mwgConnected, onPeerPublicKeyChange, wgConfig, peerEndpoint, onPeerEndpointChange, keepalive, onKeepaliveChange, 1), $composer), $composer, 384, 2);
            // endNode closes the column opened by startReusableNode and must come after all of its
            // children.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WgSettingsUpdate(privateKey, onPrivateKeyChange, localAddress, onLocalAddressChange, wgMtu, onWgMtuChange, peerPublicKey, onPeerPublicKeyChange, peerEndpoint, onPeerEndpointChange, keepalive, onKeepaliveChange, wgConfig, mwgConnected, kernelVariant, accentColor, $changed));
        }
    }

    /**
     * Composes the whole import screen. rememberedValue reads slots strictly in call order. Every
     * remember, changed call and replace group below must therefore run the same way on each pass,
     * or later slots would return values stored for other fields.
     */
    public static final void ConfigImportScreen(MainViewModel viewModel, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1318467183);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Context and Clipboard come from composition locals and are passed on to the top bar
            // and the file-import handler.
            Context context = (Context) $composer.consume(AndroidLocals.Context);
            Clipboard clipboard = (Clipboard) $composer.consume(UiLocals.Clipboard);
            Object scopeValue = $composer.rememberedValue();
            Object empty = ThemeDefaults.empty;
            if (scopeValue == empty) {
                // The coroutine scope is remembered once, so handlers launch into the same scope
                // across recompositions.
                scopeValue = EffectHelper.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object hostValue = $composer.rememberedValue();
            if (hostValue == empty) {
                // One SerialTaskRunner is created for the screen's lifetime. It is shared by the
                // import handler, the top bar, the QR handler and the MessageHostContent slot, so
                // their messages all go through one host.
                hostValue = new SerialTaskRunner();
                $composer.updateRememberedValue(hostValue);
            }
            SerialTaskRunner messageHost = (SerialTaskRunner) hostValue;
            // These strings are resolved during composition because the handlers run outside it.
            // They also act as change keys when the handlers are rebuilt.
            String importSuccess = StringResources.stringResource(R.string.import_success, $composer);
            String importError = StringResources.stringResource(R.string.import_error, $composer);
            String errorWithDetails = StringResources.stringResource(R.string.error_with_details, $composer);
            // Each flow is collected into state; reading those states here recomposes the screen
            // when the flows emit.
            ValueHolder uiState = FlowStates.collect(viewModel.uiState, $composer);
            StateValue resolvedAddressState = FlowStates.collect(viewModel.resolvedAddress, $composer);
            ValueHolder wgConfigState = FlowStates.collect(viewModel.wgConfig, $composer);
            ValueHolder clientConfigState = FlowStates.collect(viewModel.clientConfig, $composer);
            ValueHolder xrayConfigState = FlowStates.collect(viewModel.xrayConfig, $composer);
            ValueHolder vlessConfigState = FlowStates.collect(viewModel.vlessConfig, $composer);
            ValueHolder selectedProfileState = FlowStates.collect(viewModel.selectedProfile, $composer);
            ConfigSource configSource = ConfigSources.remember($composer);
            ValueHolder serviceState = FlowStates.collect(GlobalState.serviceState, $composer);
            ValueHolder serviceStats = FlowStates.collect(GlobalState.serviceStats, $composer);
            ValueHolder serviceFlags = FlowStates.collect(GlobalState.serviceFlags, $composer);
            boolean darkTheme = (Boolean) $composer.consume(ThemeLocals.IsDark);
            long containerColor;
            // A dark theme uses surfaceColor for the scaffold and containerColor for panels. A
            // light theme uses backgroundColor and surfaceColor respectively.
            if (darkTheme) {
                $composer.startReplaceGroup(-31560776);
                containerColor = ((AppTheme) $composer.consume(ColorLocals.Theme)).colors.surfaceColor;
            } else {
                $composer.startReplaceGroup(-31559516);
                containerColor = ((AppTheme) $composer.consume(ColorLocals.Theme)).colors.backgroundColor;
            }
            $composer.endReplaceGroup();
            long panelColor;
            if (darkTheme) {
                $composer.startReplaceGroup(-31556696);
                panelColor = ((AppTheme) $composer.consume(ColorLocals.Theme)).colors.containerColor;
            } else {
                $composer.startReplaceGroup(-31554952);
                panelColor = ((AppTheme) $composer.consume(ColorLocals.Theme)).colors.surfaceColor;
            }
            $composer.endReplaceGroup();
            // Each Xray field gets its own editable state, reseeded from the collected XrayConfig
            // whenever that object changes. Between changes, the user's edits survive
            // recomposition. changed() is called once per field because each call compares
            // against, and stores, its own slot.
            boolean xrayChanged = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object xrayConfigurationValue = $composer.rememberedValue();
            if (xrayChanged || xrayConfigurationValue == empty) {
                xrayConfigurationValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).getXrayConfiguration());
                $composer.updateRememberedValue(xrayConfigurationValue);
            }
            ValueHolder xrayConfiguration = (ValueHolder) xrayConfigurationValue;
            boolean xrayChanged1 = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object socksValue = $composer.rememberedValue();
            if (xrayChanged1 || socksValue == empty) {
                socksValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).getSocksBindAddress());
                $composer.updateRememberedValue(socksValue);
            }
            ValueHolder socksBindAddress = (ValueHolder) socksValue;
            boolean xrayChanged2 = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object httpValue = $composer.rememberedValue();
            if (xrayChanged2 || httpValue == empty) {
                httpValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).getHttpBindAddress());
                $composer.updateRememberedValue(httpValue);
            }
            ValueHolder httpBindAddress = (ValueHolder) httpValue;
            boolean xrayChanged3 = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object proxyAuthValue = $composer.rememberedValue();
            if (xrayChanged3 || proxyAuthValue == empty) {
                proxyAuthValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).isProxyAuthEnabled());
                $composer.updateRememberedValue(proxyAuthValue);
            }
            ValueHolder proxyAuthEnabled = (ValueHolder) proxyAuthValue;
            boolean xrayChanged4 = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object proxyUserValue = $composer.rememberedValue();
            if (xrayChanged4 || proxyUserValue == empty) {
                proxyUserValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).getProxyUser());
                $composer.updateRememberedValue(proxyUserValue);
            }
            ValueHolder proxyUser = (ValueHolder) proxyUserValue;
            boolean xrayChanged5 = $composer.changed((XrayConfig) xrayConfigState.getValue());
            Object proxyPassValue = $composer.rememberedValue();
            if (xrayChanged5 || proxyPassValue == empty) {
                proxyPassValue = StateFactory.stateOf(((XrayConfig) xrayConfigState.getValue()).getProxyPass());
                $composer.updateRememberedValue(proxyPassValue);
            }
            ValueHolder proxyPass = (ValueHolder) proxyPassValue;
            // The WireGuard fields follow the same pattern, each reseeded when the collected
            // WgConfig changes.
            boolean wgChanged = $composer.changed((WgConfig) wgConfigState.getValue());
            Object privateKeyValue = $composer.rememberedValue();
            if (wgChanged || privateKeyValue == empty) {
                privateKeyValue = StateFactory.stateOf(((WgConfig) wgConfigState.getValue()).getPrivateKey());
                $composer.updateRememberedValue(privateKeyValue);
            }
            ValueHolder privateKey = (ValueHolder) privateKeyValue;
            boolean wgChanged1 = $composer.changed((WgConfig) wgConfigState.getValue());
            Object addressValue = $composer.rememberedValue();
            if (wgChanged1 || addressValue == empty) {
                addressValue = StateFactory.stateOf(((WgConfig) wgConfigState.getValue()).getAddress());
                $composer.updateRememberedValue(addressValue);
            }
            ValueHolder localAddress = (ValueHolder) addressValue;
            boolean wgChanged2 = $composer.changed((WgConfig) wgConfigState.getValue());
            Object mtuValue = $composer.rememberedValue();
            if (wgChanged2 || mtuValue == empty) {
                mtuValue = StateFactory.stateOf(((WgConfig) wgConfigState.getValue()).getMtu());
                $composer.updateRememberedValue(mtuValue);
            }
            ValueHolder wgMtu = (ValueHolder) mtuValue;
            boolean wgChanged3 = $composer.changed((WgConfig) wgConfigState.getValue());
            Object publicKeyValue = $composer.rememberedValue();
            if (wgChanged3 || publicKeyValue == empty) {
                publicKeyValue = StateFactory.stateOf(((WgConfig) wgConfigState.getValue()).getPublicKey());
                $composer.updateRememberedValue(publicKeyValue);
            }
            ValueHolder peerPublicKey = (ValueHolder) publicKeyValue;
            // The peer endpoint is seeded from ClientConfig's connectable address rather than from
            // WgConfig. It is reseeded when either that address or resolvedAddress changes;
            // resolvedAddress only triggers the reseed and is never stored.
            String resolvedAddress = (String) resolvedAddressState.getValue();
            String connectableAddress = ((ClientConfig) clientConfigState.getValue()).getConnectableAddress();
            boolean resolvedChanged = $composer.changed(resolvedAddress);
            // The non-short-circuit | makes both changed() calls run on every pass, which keeps
            // their slots aligned.
            boolean endpointInvalid = $composer.changed(connectableAddress) | resolvedChanged;
            Object endpointValue = $composer.rememberedValue();
            if (endpointInvalid || endpointValue == empty) {
                endpointValue = StateFactory.stateOf(((ClientConfig) clientConfigState.getValue()).getConnectableAddress());
                $composer.updateRememberedValue(endpointValue);
            }
            ValueHolder peerEndpoint = (ValueHolder) endpointValue;
            boolean wgChanged4 = $composer.changed((WgConfig) wgConfigState.getValue());
            Object keepaliveValue = $composer.rememberedValue();
            if (wgChanged4 || keepaliveValue == empty) {
                keepaliveValue = StateFactory.stateOf(((WgConfig) wgConfigState.getValue()).getPersistentKeepalive());
                $composer.updateRememberedValue(keepaliveValue);
            }
            ValueHolder keepalive = (ValueHolder) keepaliveValue;
            // The VLESS fields are reseeded from the collected VlessConfig in the same way.
            boolean vlessChanged = $composer.changed((VlessConfig) vlessConfigState.getValue());
            Object vlessLinkValue = $composer.rememberedValue();
            if (vlessChanged || vlessLinkValue == empty) {
                vlessLinkValue = StateFactory.stateOf(((VlessConfig) vlessConfigState.getValue()).getVlessLink());
                $composer.updateRememberedValue(vlessLinkValue);
            }
            ValueHolder vlessLink = (ValueHolder) vlessLinkValue;
            boolean vlessChanged1 = $composer.changed((VlessConfig) vlessConfigState.getValue());
            Object dualRouteValue = $composer.rememberedValue();
            if (vlessChanged1 || dualRouteValue == empty) {
                dualRouteValue = StateFactory.stateOf(((VlessConfig) vlessConfigState.getValue()).isDualRoute());
                $composer.updateRememberedValue(dualRouteValue);
            }
            ValueHolder dualRoute = (ValueHolder) dualRouteValue;
            boolean vlessChanged2 = $composer.changed((VlessConfig) vlessConfigState.getValue());
            Object directAddressValue = $composer.rememberedValue();
            if (vlessChanged2 || directAddressValue == empty) {
                directAddressValue = StateFactory.stateOf(((VlessConfig) vlessConfigState.getValue()).getDirectAddress());
                $composer.updateRememberedValue(directAddressValue);
            }
            ValueHolder directAddress = (ValueHolder) directAddressValue;
            boolean vlessChanged3 = $composer.changed((VlessConfig) vlessConfigState.getValue());
            Object hcIntervalValue = $composer.rememberedValue();
            if (vlessChanged3 || hcIntervalValue == empty) {
                hcIntervalValue = StateFactory.stateOf(((VlessConfig) vlessConfigState.getValue()).getHcInterval());
                $composer.updateRememberedValue(hcIntervalValue);
            }
            ValueHolder hcInterval = (ValueHolder) hcIntervalValue;
            Object showQrValue = $composer.rememberedValue();
            // The QR dialog flag starts false and is never reseeded from config; the top bar and
            // DismissAction both receive its holder.
            if (showQrValue == empty) {
                showQrValue = StateFactory.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(showQrValue);
            }
            ValueHolder showQrScanner = (ValueHolder) showQrValue;
            // Push edited Xray fields back to the view model
            Object[] xrayKeys = {(XrayConfiguration) xrayConfiguration.getValue(), (String) socksBindAddress.getValue(), (String) httpBindAddress.getValue(),
                    ((Boolean) proxyAuthEnabled.getValue()).booleanValue(), (String) proxyUser.getValue(), (String) proxyPass.getValue()};
            // The effect object is rebuilt when a holder instance, xrayConfigState or the view
            // model changes, while the current field values go to runEffectWithKeys as keys. The
            // trailing 0 here and 1 for WireGuard distinguish the two uses of ConfigSyncEffect.
            boolean xrayEffectInvalid = $composer.changed(xrayConfigState) | $composer.changed(xrayConfiguration) | $composer.changed(socksBindAddress) | $composer.changed(httpBindAddress) | $composer.changed(proxyAuthEnabled) | $composer.changed(proxyUser) | $composer.changed(proxyPass)
                    | $composer.changedInstance(viewModel);
            Object xrayEffect = $composer.rememberedValue();
            if (xrayEffectInvalid || xrayEffect == empty) {
                xrayEffect = new ConfigSyncEffect(viewModel, xrayConfigState, xrayConfiguration, socksBindAddress, httpBindAddress, proxyAuthEnabled, proxyUser, proxyPass, null, 0);
                $composer.updateRememberedValue(xrayEffect);
            }
            EffectHelper.runEffectWithKeys(xrayKeys, (BinaryFunction) xrayEffect, $composer);
            // Push edited WireGuard fields back to the view model
            Object[] wgKeys = {(String) privateKey.getValue(), (String) localAddress.getValue(), (String) wgMtu.getValue(),
                    (String) peerPublicKey.getValue(), (String) peerEndpoint.getValue(), (String) keepalive.getValue()};
            // The six WireGuard values form the keys, in the same order as the holders passed to
            // the effect.
            boolean wgEffectInvalid = $composer.changed(privateKey) | $composer.changed(localAddress) | $composer.changed(wgMtu) | $composer.changed(peerPublicKey) | $composer.changed(peerEndpoint) | $composer.changed(keepalive) | $composer.changed(wgConfigState)
                    | $composer.changedInstance(viewModel);
            Object wgEffect = $composer.rememberedValue();
            if (wgEffectInvalid || wgEffect == empty) {
                wgEffect = new ConfigSyncEffect(viewModel, privateKey, localAddress, wgMtu, peerPublicKey, peerEndpoint, keepalive, wgConfigState, null, 1);
                $composer.updateRememberedValue(wgEffect);
            }
            EffectHelper.runEffectWithKeys(wgKeys, (BinaryFunction) wgEffect, $composer);
            // Push edited VLESS fields back to the view model
            Object[] vlessKeys = new Object[4];
            vlessKeys[0] = (String) vlessLink.getValue();
            vlessKeys[1] = (Boolean) dualRoute.getValue();
            vlessKeys[2] = (String) directAddress.getValue();
            vlessKeys[3] = (String) hcInterval.getValue();
            // As with the other two groups, | evaluates every changed() call, so all six slots are
            // consumed on each pass.
            boolean vlessEffectInvalid = $composer.changed(vlessLink) | $composer.changed(dualRoute) | $composer.changed(directAddress) | $composer.changed(hcInterval) | $composer.changed(vlessConfigState) | $composer.changedInstance(viewModel);
            Object vlessEffect = $composer.rememberedValue();
            if (vlessEffectInvalid || vlessEffect == empty) {
                VlessSyncEffect vlessSyncEffect = new VlessSyncEffect(viewModel, vlessLink, dualRoute, directAddress, hcInterval, vlessConfigState, null);
                $composer.updateRememberedValue(vlessSyncEffect);
                vlessEffect = vlessSyncEffect;
            }
            EffectHelper.runEffectWithKeys(vlessKeys, (BinaryFunction) vlessEffect, $composer);
            ResultContract contract = new ResultContract(0);
            // The file-import handler is rebuilt whenever any captured value changes, including
            // the three message strings. New text therefore reaches handlers created after the
            // change.
            boolean handlerInvalid = $composer.changedInstance(context) | $composer.changed(xrayConfiguration) | $composer.changedInstance(viewModel) | $composer.changedInstance(scope) | $composer.changed(importSuccess) | $composer.changed(vlessLink) | $composer.changed(importError) | $composer.changed(errorWithDetails);
            Object resultHandler = $composer.rememberedValue();
            if (handlerInvalid || resultHandler == empty) {
                resultHandler = new ImportResultHandler(context, errorWithDetails, importError, scope, viewModel, xrayConfiguration, messageHost, importSuccess, vlessLink);
                $composer.updateRememberedValue(resultHandler);
            }
            // The launcher is remembered against the contract and the handler, then passed to
            // TopBarContent.
            ActivityResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (ActionFunction) resultHandler, $composer, 0);
            // SOCKS bind address must be a non-blank host:port with port 1..65535
            boolean socksAddressChanged = $composer.changed((String) socksBindAddress.getValue());
            Object socksValidValue = $composer.rememberedValue();
            RegexMatch httpMatch = null;
            // Validity is cached, and the pattern is compiled and run only when the address text
            // changes or on the first composition.
            if (socksAddressChanged || socksValidValue == empty) {
                boolean valid;
                if (!StringUtils.isBlank((String) socksBindAddress.getValue())) {
                    String address = (String) socksBindAddress.getValue();
                    if (!StringUtils.isBlank(address)) {
                        // The pattern accepts localhost, a hostname of letter-and-digit labels
                        // joined by dots (hyphens allowed only inside a label), or four
                        // dot-separated groups of one to three digits. A colon then follows, and
                        // one to five digits are captured as the last group.
                        Pattern pattern = Pattern.compile("^(localhost|(?:(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*(?:[A-Za-z0-9]|[A-Za-z0-9][a-zA-Z0-9\\-]*[A-Za-z0-9])|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$");
                        Matcher matcher = pattern.matcher(address);
                        RegexMatch socksMatch;
                        if (!matcher.matches()) {
                            socksMatch = null;
                        } else {
                            socksMatch = new RegexMatch(matcher, address);
                        }
                        if (socksMatch == null) {
                            valid = false;
                        } else {
                            String port = (String) ListUtils.lastOrNull(socksMatch.groupValues());
                            if (port == null) {
                                valid = false;
                            } else {
                                Integer portNumber = NumberParsing.toIntOrNull(port);
                                if (portNumber == null) {
                                    valid = false;
                                } else {
                                    int portValue = portNumber;
                                    if (1 > portValue || portValue >= 65536) {
                                        valid = false;
                                    } else {
                                        valid = true;
                                    }
                                }
                            }
                        }
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                }
                socksValidValue = valid;
                $composer.updateRememberedValue(socksValidValue);
            }
            boolean socksValid = (Boolean) socksValidValue;
            // HTTP bind address may be empty; otherwise it must be host:port with port 1..65535
            boolean httpAddressChanged = $composer.changed((String) httpBindAddress.getValue());
            Object httpValidValue = $composer.rememberedValue();
            if (httpAddressChanged || httpValidValue == empty) {
                boolean valid;
                // Empty text is valid, and so is text made only of spaces, since it passes the
                // length test and lands in the blank branch. Only non-blank text goes through the
                // same pattern and port range as SOCKS.
                if (((String) httpBindAddress.getValue()).length() != 0) {
                    String address = (String) httpBindAddress.getValue();
                    if (!StringUtils.isBlank(address)) {
                        Pattern pattern = Pattern.compile("^(localhost|(?:(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*(?:[A-Za-z0-9]|[A-Za-z0-9][a-zA-Z0-9\\-]*[A-Za-z0-9])|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$");
                        Matcher matcher = pattern.matcher(address);
                        if (matcher.matches()) {
                            httpMatch = new RegexMatch(matcher, address);
                        }
                        if (httpMatch != null) {
                            String port = (String) ListUtils.lastOrNull(httpMatch.groupValues());
                            if (port != null) {
                                Integer portNumber = NumberParsing.toIntOrNull(port);
                                if (portNumber != null) {
                                    int portValue = portNumber;
                                    if (1 <= portValue && portValue < 65536) {
                                        valid = true;
                                    } else {
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                httpValidValue = valid;
                $composer.updateRememberedValue(httpValidValue);
            }
            boolean httpValid = (Boolean) httpValidValue;
            ContentInsets insets = new ContentInsets();
            // Scaffold receives the modifier, a top bar built from TopBarContent,
            // MessageHostContent for the shared host, and ImportScreenContent with every holder
            // and both validity flags. $dirty >> 3 & 0xe moves modifier's slot (bits 4 and 5) into
            // Scaffold's first slot; for example, 32 >> 3 = 4 marks it different.
            ScaffoldLayout.Scaffold(modifier,
                    ComposableLambdaHelper.lambda(-1682363819,
                    new TopBarContent(xrayConfiguration, wgConfigState, vlessConfigState, context, showQrScanner, scope, clipboard, viewModel, importSuccess, vlessLink, importError,
                    launcher, messageHost), $composer), null, ComposableLambdaHelper.lambda(-1194316713, new MessageHostContent(messageHost, 3), $composer), null, 0, containerColor, 0L, insets,
                    ComposableLambdaHelper.lambda(-1917584864,
                    new ImportScreenContent(viewModel, configSource, uiState, privateKey, localAddress, wgMtu, peerPublicKey, keepalive, panelColor, vlessLink, context, dualRoute, directAddress, hcInterval, proxyAuthEnabled,
                    socksValid, socksBindAddress, httpBindAddress, serviceFlags, httpValid, proxyUser, proxyPass, xrayConfiguration, serviceState, serviceStats, peerEndpoint, clientConfigState, selectedProfileState),
                    $composer), $composer, $dirty >> 3 & 0xe | 0x30000c30, 180);
            // The dialog group is composed after the scaffold only while the flag is true; the
            // empty else group keeps the group structure matched.
            if ((Boolean) showQrScanner.getValue()) {
                $composer.startReplaceGroup(-957112102);
                String qrTitle = StringResources.stringResource(R.string.qr_import, $composer);
                String qrDescription = StringResources.stringResource(R.string.qr_scan_desc, $composer);
                Object dismissValue = $composer.rememberedValue();
                // The dismiss action captures only the flag holder, so it is created once and
                // never rebuilt.
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(showQrScanner, 24);
                    $composer.updateRememberedValue(dismissValue);
                }
                ValueProvider onDismiss = (ValueProvider) dismissValue;
                // The scan handler is rebuilt when its dependencies change. Unlike the file-import
                // handler, it takes neither the context nor errorWithDetails.
                boolean scanHandlerInvalid = $composer.changed(xrayConfiguration) | $composer.changedInstance(viewModel) | $composer.changedInstance(scope) | $composer.changed(importSuccess) | $composer.changed(vlessLink) | $composer.changed(importError);
                Object scanHandler = $composer.rememberedValue();
                if (scanHandlerInvalid || scanHandler == empty) {
                    QrScanResultHandler qrScanResultHandler = new QrScanResultHandler(viewModel, scope, xrayConfiguration, messageHost, importSuccess, vlessLink, importError);
                    $composer.updateRememberedValue(qrScanResultHandler);
                    scanHandler = qrScanResultHandler;
                }
                QrDialogs.show(qrTitle, qrDescription, onDismiss, (ActionFunction) scanHandler, $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-956013679);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update replays the screen with viewModel, modifier and the original $changed.
            endRestartGroup.updateScope(new ScreenUpdate(viewModel, modifier, $changed, 3));
        }
    }

    /**
     * Reads the state and unboxes it as a Boolean. A null value would throw NullPointerException
     * while unboxing, so the state must hold a non-null Boolean.
     */
    public static final boolean unboxBoolean(StateValue $this$unboxBoolean) {
        return (Boolean) $this$unboxBoolean.getValue();
    }
}
