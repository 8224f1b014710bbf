/*
 * Builds the main screen's body as a composable content lambda that receives the scaffold's
 * padding. The body is a centered column, at most 600 wide, holding a status header, service
 * controls, traffic and status sections, a profile screen, config and mode cards, SOCKS and HTTP
 * address rows, and an optional list of raw-mode command flags. The constructor only stores the
 * view model, configs, launchers, callbacks and state holders it is given. invoke reads those
 * states during composition, so a change to any of them recomposes the parts that read it.
 * Callbacks are cached in the composer's slots and rebuilt only when the values they capture
 * change, and every layout node that is opened is closed again in nesting order.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.KernelVariant;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.WgConfig;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XrayConfiguration;
import com.symeno.app.data.XraySettings;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A three-argument composable lambda: invoke takes the padding values, the Composer and the
 * caller's changed bitmask, and emits the whole screen body in one pass.
 */
public final class MainScreenContent implements ComposableFunction3 {
    /**
     * The view model is the key for most remembered callbacks below, checked with changedInstance,
     * so passing a different instance rebuilds every callback that captures it.
     */
    public final MainViewModel scope;
    /**
     * Used only to turn the window insets into padding, through ModifierTools.insetsPadding.
     */
    public final Density density;
    /**
     * Chooses which theme colour the status header gets: containerColor when true, backgroundColor
     * otherwise.
     */
    public final boolean isCompact;
    /**
     * Passed unchanged to every RoundedSurface and to the traffic, status and HTTP sections.
     */
    public final long delayMillis;
    public final Context context;
    public final ActivityResultLauncher backStack;
    public final ClientConfig clientConfig;
    public final XrayConfig xrayConfig;
    public final VlessConfig vlessConfig;
    public final WgConfig wgConfig;
    public final boolean isConnected;
    /**
     * These two are read as Booleans on every composition and are also handed to the expand effect
     * and the service controls, which can write them.
     */
    public final MutableState socksExpanded;
    public final MutableState httpExpanded;
    /**
     * Fields typed State are only read in invoke, even though the constructor receives
     * MutableState holders for them.
     */
    public final State isLoading;
    public final State showDivider;
    public final State isBusy;
    public final ActivityResultLauncher onConnect;
    public final ActivityResultLauncher onDisconnect;
    public final ValueProvider onBackClick;
    public final State connectionMode;
    public final MutableState connectionState;
    public final State onStartRequest;
    public final MutableState onStopRequest;
    public final MutableState logState;
    public final State isRawModeEnabled;
    public final State uiState;
    public final State statusState;
    public final MutableState hasVlessProfile;
    public final State xraySettingsState;
    public final ValueProvider onSettingsChanged;
    public final BinaryFunction onSelectProfile;
    public final ActivityResultLauncher onNavigate;
    public final State isCollapsed;
    public final State selectedMode;
    public final MutableState isSocksPanelOpen;
    public final State isHttpPanelOpen;
    public final State isLogVisible;
    public final ValueProvider onToggleLog;
    public final State isShareEnabled;
    /**
     * Compared with the current values to mark when the SOCKS or HTTP bind address, or the host
     * and port, differ from the previous config.
     */
    public final MutableState previousXrayConfig;
    public final State currentXrayConfig;
    public final MutableState previousClientConfig;
    /**
     * A coroutine scope, not the platform clipboard. It is passed together with the Clipboard read
     * from the composition locals to the SOCKS and HTTP copy handlers.
     */
    public final CoroutineScope clipboard;

    /**
     * Stores every argument by reference with no checks or copies, so the lambda always reads the
     * caller's live state holders.
     */
    public MainScreenContent(MainViewModel scope, Density density, boolean isCompact, long delayMillis, Context context, ActivityResultLauncher backStack, ClientConfig clientConfig, XrayConfig xrayConfig, VlessConfig vlessConfig, WgConfig wgConfig,
                             boolean isConnected, MutableState socksExpanded, MutableState httpExpanded, MutableState isLoading, MutableState showDivider, MutableState isBusy, ActivityResultLauncher onConnect, ActivityResultLauncher onDisconnect,
                             ValueProvider onBackClick, MutableState connectionMode, MutableState connectionState, MutableState onStartRequest, MutableState onStopRequest, MutableState logState, MutableState isRawModeEnabled, MutableState uiState,
                             MutableState statusState, MutableState hasVlessProfile, MutableState xraySettingsState, ValueProvider onSettingsChanged, BinaryFunction onSelectProfile, ActivityResultLauncher onNavigate, MutableState isCollapsed, MutableState selectedMode,
                             MutableState isSocksPanelOpen, MutableState isHttpPanelOpen, MutableState isLogVisible, ValueProvider onToggleLog, MutableState isShareEnabled, MutableState previousXrayConfig, MutableState currentXrayConfig,
                             MutableState previousClientConfig, CoroutineScope clipboard) {
        this.scope = scope;
        this.density = density;
        this.isCompact = isCompact;
        this.delayMillis = delayMillis;
        this.context = context;
        this.backStack = backStack;
        this.clientConfig = clientConfig;
        this.xrayConfig = xrayConfig;
        this.vlessConfig = vlessConfig;
        this.wgConfig = wgConfig;
        this.isConnected = isConnected;
        this.socksExpanded = socksExpanded;
        this.httpExpanded = httpExpanded;
        this.isLoading = isLoading;
        this.showDivider = showDivider;
        this.isBusy = isBusy;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onBackClick = onBackClick;
        this.connectionMode = connectionMode;
        this.connectionState = connectionState;
        this.onStartRequest = onStartRequest;
        this.onStopRequest = onStopRequest;
        this.logState = logState;
        this.isRawModeEnabled = isRawModeEnabled;
        this.uiState = uiState;
        this.statusState = statusState;
        this.hasVlessProfile = hasVlessProfile;
        this.xraySettingsState = xraySettingsState;
        this.onSettingsChanged = onSettingsChanged;
        this.onSelectProfile = onSelectProfile;
        this.onNavigate = onNavigate;
        this.isCollapsed = isCollapsed;
        this.selectedMode = selectedMode;
        this.isSocksPanelOpen = isSocksPanelOpen;
        this.isHttpPanelOpen = isHttpPanelOpen;
        this.isLogVisible = isLogVisible;
        this.onToggleLog = onToggleLog;
        this.isShareEnabled = isShareEnabled;
        this.previousXrayConfig = previousXrayConfig;
        this.currentXrayConfig = currentXrayConfig;
        this.previousClientConfig = previousClientConfig;
        this.clipboard = clipboard;
    }

    /**
     * Runs once per composition of the scaffold body. Every read of a State here subscribes this
     * scope, so a later write to that state recomposes the body.
     */
    @Override
    public final Object invoke(final Object paddingValues, final Object composer, final Object changed) {
        PaddingValues contentScope = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        int changedInt = (Integer) changed;
        Alignment.Horizontal middleSpec = IconTokens.middle;
        Alignment.Horizontal primarySpec = IconTokens.primary;
        KernelMode modeA = KernelMode.VLESS_DIRECT;
        
        // Builds the dirty mask for the padding argument. If the caller left bits 1 and 2 unset,
        // the composer is asked directly: 4 means the padding changed and 2 means it is the same.
        int i = changedInt;
        contentScope.getClass();
        if ((changedInt & 6) == 0) {
            i |= composer2.changed(contentScope) ? 4 : 2;
        }
        // The body runs unless the masked bits equal 18. For example, changed 18 skips straight to
        // skipToGroupEnd, while changed 0 with new padding gives 4, and the body runs.
        if (composer2.shouldExecute((i & 19) != 18, i & 1)) {
            // Fills the area inside the scaffold padding, then takes the full width of that area.
            Modifier layoutModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(SizeModifiers.fillMaxSize, contentScope), 1.0f);
            // Lets the column wrap its height and caps its width at 600, so on wide screens it
            // stays a centered strip rather than stretching edge to edge.
            Modifier shapeModifier = SizeModifiers.widthIn(SizeModifiers.wrapContentHeight(layoutModifier, 2), 0.0f, 600.0f, 1);
            MainViewModel viewModelScope = this.scope;
            boolean changed3 = composer2.changedInstance(viewModelScope);
            // Each rememberedValue call reads the next slot of this group, so the remember blocks
            // must run in the same order on every composition. Inserting or reordering one would
            // hand a stored callback to the wrong variable.
            Object rememberedValue3 = composer2.rememberedValue();
            Object markerType = MarkerHolder.empty;
            if (changed3 || rememberedValue3 == markerType) {
                rememberedValue3 = new CallbackAdapter(viewModelScope, 4);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function1 insetsCallback = (Function1) rememberedValue3;
            boolean changed2 = composer2.changedInstance(viewModelScope);
            Object rememberedValue = composer2.rememberedValue();
            if (changed2 || rememberedValue == markerType) {
                rememberedValue = new CallbackAdapter(viewModelScope, 5);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 toggleCallback = (Function1) rememberedValue;
            // Chains the IME handling with its two remembered callbacks, then the inset padding,
            // 16 of horizontal padding and 76 as the last of four side paddings. The mask 7 leaves
            // the first three sides at their defaults.
            Modifier imeModifier = ImeAdapter.apply(0, insetsCallback, toggleCallback, composer2, shapeModifier);
            Modifier paddingModifier1 = ModifierTools.insetsPadding(imeModifier, this.density);
            Modifier paddingModifier2 = PaddingModifiers.paddingSymmetric(paddingModifier1, 16.0f, 0.0f, 2);
            Modifier finalModifier = PaddingModifiers.paddingSides(paddingModifier2, 0.0f, 0.0f, 0.0f, 76.0f, 7);
            // Column measure policy, centered vertically and aligned by primarySpec horizontally.
            // This outer node holds everything down to the matching endNode at the end of the
            // body.
            MeasurePolicy chipSpec = ChipTokens.columnSpec(Arrangements.center, primarySpec, composer2, 54);
            int i2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier finalModifier2 = LayoutModifier.materialize(composer2, finalModifier);
            KeyHolder.INSTANCE.getClass();
            Function0 compositionLocalKey = ComposerKeys.nodeFactory;
            // On first composition a new node is created, and on recomposition the existing one is
            // reused. Afterwards the policy, locals, key hash and modifier are set on it, and set
            // only writes when a value differs.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(compositionLocalKey);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, chipSpec);
            ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext);
            ComposerSetter.set(ComposerKeys.compositeKeySetter, composer2, i2);
            ComposerSetter.set(ComposerKeys.modifierSetter, composer2, finalModifier2);

            Modifier dimens = Modifier.Companion;
            SpacerHelper.spacer(composer2, SizeModifiers.height(dimens, 8.0f));

            // getClass on the unboxed values throws a NullPointerException if either state holds
            // null, so both states must always contain a Boolean.
            MutableState socksExpanded = this.socksExpanded;
            Boolean value = (Boolean) socksExpanded.getValue();
            value.getClass();
            MutableState httpExpanded = this.httpExpanded;
            Boolean value2 = (Boolean) httpExpanded.getValue();
            value2.getClass();
            boolean changed4 = composer2.changedInstance(viewModelScope);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changed4 || rememberedValue4 == markerType) {
                rememberedValue4 = new ExpandCallback(viewModelScope, socksExpanded, httpExpanded, null, 5);
                composer2.updateRememberedValue(rememberedValue4);
            }
            // The effect is keyed by both expanded flags, so ExpandCallback is cancelled and
            // started again whenever either flag flips.
            ActionEffects.launchedEffect(value, value2, (BinaryFunction) rememberedValue4, composer2);

            // Header input: the status object from isLoading, the integer from showDivider, and
            // three view-model callbacks, variants 1 to 3, remembered in their own slots.
            UpdateStatus connectionMode = (UpdateStatus) this.isLoading.getValue();
            int loadingState = ((Number) this.showDivider.getValue()).intValue();
            boolean changed5 = composer2.changedInstance(viewModelScope);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed5 || rememberedValue5 == markerType) {
                rememberedValue5 = new ViewModelCallback(viewModelScope, 1);
                composer2.updateRememberedValue(rememberedValue5);
            }
            ValueProvider onVlessClick = (ValueProvider) rememberedValue5;
            boolean changed6 = composer2.changedInstance(viewModelScope);
            Object rememberedValue6 = composer2.rememberedValue();
            if (changed6 || rememberedValue6 == markerType) {
                rememberedValue6 = new ViewModelCallback(viewModelScope, 2);
                composer2.updateRememberedValue(rememberedValue6);
            }
            ValueProvider onSocksClick = (ValueProvider) rememberedValue6;
            boolean changed7 = composer2.changedInstance(viewModelScope);
            Object rememberedValue7 = composer2.rememberedValue();
            if (changed7 || rememberedValue7 == markerType) {
                rememberedValue7 = new ViewModelCallback(viewModelScope, 3);
                composer2.updateRememberedValue(rememberedValue7);
            }
            ValueProvider onWgClick = (ValueProvider) rememberedValue7;
            long containerColor;
            // Two replace groups with distinct keys keep the slot layout of each branch apart when
            // isCompact changes. Both branches close at the shared endReplaceGroup.
            if (this.isCompact) {
                composer2.startReplaceGroup(-1266618436);
                containerColor = ((AppTheme) composer2.consume(AppLocals.theme)).colors.containerColor;
            } else {
                composer2.startReplaceGroup(-1266616958);
                containerColor = ((AppTheme) composer2.consume(AppLocals.theme)).colors.backgroundColor;
            }
            composer2.endReplaceGroup();
            ScaffoldHelper.statusHeader(connectionMode, loadingState, onVlessClick, onSocksClick, onWgClick, containerColor, composer2, 0);

            // The service block is hidden when both panels are open or while isBusy is true. For
            // example, SOCKS open and HTTP closed while not busy gives true, and the block is
            // shown.
            boolean isSurfaceEnabled = !(Boolean) httpExpanded.getValue() || !(Boolean) socksExpanded.getValue();
            boolean finalSurfaceEnabled = isSurfaceEnabled && !(Boolean) this.isBusy.getValue();

            // Every animated section in this body uses the same fade plus expand on entry and fade
            // plus shrink on exit.
            EnterTransition paddingH1 = SpacingFactory.fadeIn(null, 3).plus(SpacingFactory.expandIn(null, 15));
            ExitTransition paddingV1 = SpacingFactory.fadeOut(null, 3).plus(SpacingFactory.shrinkOut(null, 15));

            // composableLambda keeps a stable key for the content, so recompositions update it in
            // place. ServiceAction receives the connect and disconnect launchers and both expanded
            // states.
            ComposableFunction0 contentLambda1 = ComposableLambdas.composableLambda(-1104298858, new ServiceAction(this.context, viewModelScope, this.onConnect, this.onDisconnect, socksExpanded, httpExpanded), composer2);
            ColumnScope surfaceTokens = SurfaceDefaults.instance;
            SurfaceHelper.animatedVisibility(surfaceTokens, finalSurfaceEnabled, null, paddingH1, paddingV1, null, contentLambda1, composer2, 1600518);

            // Inner column with 16 of spacing between children. It contains only the card and is
            // closed by the endNode just after it.
            MeasurePolicy chipSpec2 = ChipTokens.columnSpec(new ScaleSpec(16.0f, new ScaleHelper(20)), primarySpec, composer2, 54);
            int i3 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
            Modifier finalModifier3 = LayoutModifier.materialize(composer2, dimens);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(compositionLocalKey);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, chipSpec2);
            ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext2);
            ExceptionFactory.setKeyHash(i3, composer2, ComposerKeys.compositeKeySetter, composer2, ComposerKeys.compositeKeyApplier);
            ComposerSetter.set(ComposerKeys.modifierSetter, composer2, finalModifier3);

            // The card receives the view model and the back-click provider, with all other
            // arguments left at defaults according to mask 62.
            CardHelper.card(viewModelScope, null, 0.0f, false, false, null, this.onBackClick, composer2, 0, 62);
            
            composer2.endNode();
            SpacerHelper.spacer(composer2, SizeModifiers.height(dimens, 22.0f));
            
            State connectionMode2 = this.connectionMode;
            KernelMode mode2 = (KernelMode) connectionMode2.getValue();
            // The traffic section shows only while the mode is RUNNING or VLESS_DIRECT and the
            // service state is ConnectedState or ConnectingState. Any other mode leaves it hidden
            // without reading the service state.
            boolean isModeAd = ConfigUtils.areEqual(mode2, KernelMode.RUNNING);
            boolean finalSurfaceEnabledCheck = isModeAd || ConfigUtils.areEqual((KernelMode) connectionMode2.getValue(), modeA);
            boolean isStateConnectedOrConnecting = false;
            State connectionState = this.connectionState;
            if (finalSurfaceEnabledCheck) {
                ServiceState proxyState = (ServiceState) connectionState.getValue();
                isStateConnectedOrConnecting = proxyState instanceof ConnectedState || proxyState instanceof ConnectingState;
            }

            EnterTransition paddingH2 = SpacingFactory.fadeIn(null, 3).plus(SpacingFactory.expandIn(null, 15));
            ExitTransition paddingV2 = SpacingFactory.fadeOut(null, 3).plus(SpacingFactory.shrinkOut(null, 15));
            SurfaceHelper.animatedVisibility(surfaceTokens, isStateConnectedOrConnecting, null, paddingH2, paddingV2, null, ComposableLambdas.composableLambda(1151521599, new TrafficSection(this.delayMillis, this.context, viewModelScope, this.onStartRequest, this.onStopRequest, this.logState), composer2), composer2, 1600518);

            SpacerHelper.spacer(composer2, SizeModifiers.height(dimens, 8.0f));

            // The initializer is remembered with no keys, so it is created once. The saveable
            // state starts from it and, having no input keys, is never reset by changing inputs.
            Object rememberedValue8 = composer2.rememberedValue();
            if (rememberedValue8 == markerType) {
                rememberedValue8 = new InitialStateFactory(29);
                composer2.updateRememberedValue(rememberedValue8);
            }
            MutableState expandedState = (MutableState) StateHolders.rememberSaveable(new Object[0], (ValueProvider) rememberedValue8, composer2, 48);

            // True when raw mode is off or the service is stopped. This value is passed as the
            // second argument of the surface holding the connection buttons.
            boolean isBusyOrStopped1 = !(Boolean) this.isRawModeEnabled.getValue() || ((ServiceState) connectionState.getValue()) instanceof StoppedState;
            // StatusCallback captures expandedState and the context, so it is rebuilt if either
            // changes. It is the surface's click provider, while expandedState decides below
            // whether ProfileScreen is shown.
            boolean changed9 = composer2.changedInstance(this.context) | composer2.changed(expandedState);
            Object rememberedValue9 = composer2.rememberedValue();
            if (changed9 || rememberedValue9 == markerType) {
                rememberedValue9 = new StatusCallback(2, expandedState, this.context);
                composer2.updateRememberedValue(rememberedValue9);
            }
            AppComposablesKt.RoundedSurface(true, isBusyOrStopped1, this.delayMillis, null, (ValueProvider) rememberedValue9, false, ComposableLambdas.composableLambda(-410839407, new ConnectionButtons(viewModelScope, 0), composer2), composer2, 12582918, 104);

            // This is the exact negation of isBusyOrStopped1 by De Morgan's law. The status
            // section is visible precisely when that surface receives false.
            boolean isStoppedOrRaw = !(((ServiceState) connectionState.getValue()) instanceof StoppedState) && (Boolean) this.isRawModeEnabled.getValue();
            EnterTransition paddingH3 = SpacingFactory.fadeIn(null, 3).plus(SpacingFactory.expandIn(null, 15));
            ExitTransition paddingV3 = SpacingFactory.fadeOut(null, 3).plus(SpacingFactory.shrinkOut(null, 15));
            ComposableFunction0 contentLambda3 = ComposableLambdas.composableLambda(-505586658, new StatusSection(this.delayMillis, this.uiState, this.statusState, this.context, viewModelScope), composer2);
            SurfaceHelper.animatedVisibility(surfaceTokens, isStoppedOrRaw, null, paddingH3, paddingV3, null, contentLambda3, composer2, 1600518);

            SpacerHelper.spacer(composer2, SizeModifiers.height(dimens, 24.0f));

            // ProfileScreen is composed only while expandedState is true. Its back action comes
            // from the backStack launcher, and its other action is an ExpandedToggle bound to the
            // same state.
            if ((Boolean) expandedState.getValue()) {
                composer2.startReplaceGroup(-587395278);
                ActivityResultLauncher backStackEntry = this.backStack;
                boolean changed10 = composer2.changedInstance(backStackEntry);
                Object rememberedValue10 = composer2.rememberedValue();
                if (changed10 || rememberedValue10 == markerType) {
                    rememberedValue10 = new BackNavigation(backStackEntry, 0);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                ValueProvider onBackClick = (ValueProvider) rememberedValue10;
                boolean changed11 = composer2.changed(expandedState);
                Object rememberedValue11 = composer2.rememberedValue();
                if (changed11 || rememberedValue11 == markerType) {
                    rememberedValue11 = new ExpandedToggle(expandedState, 6);
                    composer2.updateRememberedValue(rememberedValue11);
                }
                ValueProvider onSettingsClick = (ValueProvider) rememberedValue11;
                ProfileUiKt.ProfileScreen(viewModelScope, onBackClick, onSettingsClick, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                // The empty group keeps the slot structure balanced, so switching expandedState
                // replaces exactly one group.
                composer2.startReplaceGroup(-587116588);
                composer2.endReplaceGroup();
            }

            // For OLCRTC only a dual-route VLESS setup is checked, and anything else counts as
            // valid. Other variants check the VLESS or the WireGuard config, depending on
            // xrayConfiguration.
            boolean isXrayMode = this.clientConfig.getKernelVariant() == KernelVariant.OLCRTC;
            boolean isValid;
            
            if (isXrayMode) {
                 if (this.xrayConfig.getXrayConfiguration() == XrayConfiguration.VLESS && this.vlessConfig.isDualRoute()) {
                    isValid = this.vlessConfig.isValid();
                } else {
                    isValid = true;
                }
            }
            else {
                isValid = this.xrayConfig.getXrayConfiguration() == XrayConfiguration.VLESS ? this.vlessConfig.isValid() : this.wgConfig.isValid();
            }

            // Validity is overridden when the mode is not DEFAULT or a connection exists. For
            // example, a non-OLCRTC variant with an invalid WireGuard config, mode DEFAULT and no
            // connection gives false.
            boolean finalCheckIsValid = isValid || !ConfigUtils.areEqual((KernelMode) connectionMode2.getValue(), KernelMode.DEFAULT) || this.isConnected;
            String modeLabel;

            // Label selection for OLCRTC: VLESS_DIRECT gives the VLESS label and RUNNING gives
            // SOCKS5. Any other mode gives SOCKS5, or "SOCKS5 / VLESS" when dual routing is on.
            if (this.clientConfig.getKernelVariant() == KernelVariant.OLCRTC) {
                composer2.startReplaceGroup(-586218053);
                KernelMode finalConnectionMode = (KernelMode) connectionMode2.getValue();
                if (ConfigUtils.areEqual(finalConnectionMode, modeA)) {
                    modeLabel = ExceptionFactory.groupedString(composer2, -1265834516, R.string.vless, composer2, false);
                }
                else if (ConfigUtils.areEqual(finalConnectionMode, KernelMode.RUNNING)) {
                    modeLabel = ExceptionFactory.groupedString(composer2, -1265832078, R.string.xray_socks5, composer2, false);
                }
                else {
                    composer2.startReplaceGroup(-586014042);
                    if (this.vlessConfig.isDualRoute()) {
                        composer2.startReplaceGroup(-1265827749);
                        // Two resource lookups are joined with " / ". This branch opens its own
                        // group so that its extra stringResource calls do not share slots with the
                        // other branch.
                        modeLabel = StringResources.stringResource(R.string.xray_socks5, composer2) + " / " + StringResources.stringResource(R.string.vless, composer2);
                        composer2.endReplaceGroup();
                    }
                    else {
                        modeLabel = ExceptionFactory.groupedString(composer2, -1265824238, R.string.xray_socks5, composer2, false);
                    }
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            else if (ConfigUtils.areEqual((KernelMode) connectionMode2.getValue(), KernelMode.RUNNING) || ConfigUtils.areEqual((KernelMode) connectionMode2.getValue(), modeA)) {
                composer2.startReplaceGroup(-1265818060);
                 if ((VlessConfig) this.hasVlessProfile.getValue() != null) {
                    modeLabel = ExceptionFactory.groupedString(composer2, -1265817076, R.string.vless, composer2, false);
                 }
                 else {
                    modeLabel = ExceptionFactory.groupedString(composer2, -1265815921, R.string.wg_short, composer2, false);
                 }
                 composer2.endReplaceGroup();
            }
            else {
                // When not active, the label follows the configured xray configuration instead of
                // the held profile.
                composer2.startReplaceGroup(-1265813962);
                modeLabel = this.xrayConfig.getXrayConfiguration() == XrayConfiguration.VLESS ? ExceptionFactory.groupedString(composer2, -1265811924, R.string.vless, composer2, false) : ExceptionFactory.groupedString(composer2, -1265810769, R.string.wg_short, composer2, false);
                composer2.endReplaceGroup();
            }

            // Column with 2 of spacing that holds the config card, the mode card and the settings
            // button, closed by the endNode after the button.
            MeasurePolicy chipSpec3 = ChipTokens.columnSpec(new ScaleSpec(2.0f, new ScaleHelper(20)), middleSpec, composer2, 6);
            int i4 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionContext3 = composer2.getCurrentCompositionLocalMap();
            Modifier finalModifier4 = LayoutModifier.materialize(composer2, dimens);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(compositionLocalKey);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, chipSpec3);
            ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext3);
            ExceptionFactory.setKeyHash(i4, composer2, ComposerKeys.compositeKeySetter, composer2, ComposerKeys.compositeKeyApplier);
            ComposerSetter.set(ComposerKeys.modifierSetter, composer2, finalModifier4);

            State xraySettings = this.xraySettingsState;
            // The keys are combined with | rather than ||, so every changed call runs and consumes
            // its slot. Each captured value is a key, so a change to any of them rebuilds the task
            // instead of leaving it holding a stale reference.
            boolean changed13 = composer2.changed(xraySettings) | composer2.changedInstance(this.context);
            ValueProvider viewModelAction1 = this.onSettingsChanged;
            boolean changed14 = changed13 | composer2.changed(viewModelAction1) | composer2.changedInstance(viewModelScope);
            BinaryFunction onClickWithConfig = this.onSelectProfile;
            boolean changed15 = changed14 | composer2.changed(onClickWithConfig);
            Object rememberedValue12 = composer2.rememberedValue();
            if (changed15 || rememberedValue12 == markerType) {
                // Click handler for the config card. It captures the profile selector, the
                // settings state, the context, the settings callback and the view model.
                rememberedValue12 = new XrayActionTask(onClickWithConfig, xraySettings, this.context, viewModelAction1, viewModelScope);
                composer2.updateRememberedValue(rememberedValue12);
            }
            ValueProvider onExpandClick = (ValueProvider) rememberedValue12;

            // The config card's content gets the same validity flag that the surface receives as
            // its sixth argument, along with the mode label and the collapse and mode states.
            ComposableFunction0 contentLambda4 = ComposableLambdas.composableLambda(-467682620, new ConfigContent(finalCheckIsValid, xraySettings, this.isCollapsed, viewModelScope, modeLabel, this.selectedMode, this.connectionMode), composer2);
            AppComposablesKt.RoundedSurface(true, false, this.delayMillis, null, onExpandClick, finalCheckIsValid, contentLambda4, composer2, 12582966, 72);

            boolean changed16 = composer2.changed(xraySettings) | composer2.changedInstance(this.context) | composer2.changed(viewModelAction1);
            ActivityResultLauncher navigateTarget = this.onNavigate;
            boolean changed17 = changed16 | composer2.changedInstance(navigateTarget) | composer2.changedInstance(viewModelScope);
            Object rememberedValue13 = composer2.rememberedValue();
            if (changed17 || rememberedValue13 == markerType) {
                // A second XrayActionTask with a different argument set, including the navigate
                // launcher instead of the profile selector. It is used as the click handler of the
                // mode status card.
                rememberedValue13 = new XrayActionTask(this.context, viewModelAction1, navigateTarget, viewModelScope, xraySettings);
                composer2.updateRememberedValue(rememberedValue13);
            }
            ValueProvider onExpandClick2 = (ValueProvider) rememberedValue13;

            // The mode card passes true and false in the first two argument positions, the
            // opposite of the config card, and its content reads both panel states, the log
            // visibility and the share flag.
            AppComposablesKt.RoundedSurface(false, true, this.delayMillis, null, onExpandClick2, false, ComposableLambdas.composableLambda(1334285805, new VpnModeStatusContent(xraySettings, this.isSocksPanelOpen, this.isHttpPanelOpen, viewModelScope, this.isLogVisible, this.context, this.onToggleLog, this.isShareEnabled), composer2), composer2, 12582966, 104);
            // The Xray card's onSelectProfile, which MainScaffold points at the Xray, WireGuard and
            // VLESS screen, opens that screen from this button.
            DialogHelper.textButton(onClickWithConfig, R.string.xray_settings_title, composer2);

            // Closes the column opened for the two cards and the settings button.
            composer2.endNode();
            SpacerHelper.spacer(composer2, SizeModifiers.height(dimens, 12.0f));

            // Address derivation: xray enabled uses the xray bind addresses, and otherwise OLCRTC
            // uses its own host and port. Every other case falls back to the xray bind addresses
            // again.
            boolean isOlcrtc = this.clientConfig.getKernelVariant() == KernelVariant.OLCRTC;
            boolean isClientXray = ((XraySettings) xraySettings.getValue()).getXrayEnabled();
            // For OLCRTC without xray, host "a" and port "1" give "a:1". The displayed form is the
            // same string, while the other cases pass the bind address with the user, password and
            // auth flag to formatProxyAddress.
            String rawProxyAddress = isClientXray ? this.xrayConfig.getSocksBindAddress() : (isOlcrtc ? this.clientConfig.getOlcrtcConfig().getHost() + ":" + this.clientConfig.getOlcrtcConfig().getPort() : this.xrayConfig.getSocksBindAddress());
            String displayAddress = isClientXray ? ScaffoldHelper.formatProxyAddress(this.xrayConfig.getSocksBindAddress(), this.xrayConfig.getProxyUser(), this.xrayConfig.getProxyPass(), this.xrayConfig.isProxyAuthEnabled()) : (isOlcrtc ? this.clientConfig.getOlcrtcConfig().getHost() + ":" + this.clientConfig.getOlcrtcConfig().getPort() : ScaffoldHelper.formatProxyAddress(this.xrayConfig.getSocksBindAddress(), this.xrayConfig.getProxyUser(), this.xrayConfig.getProxyPass(), this.xrayConfig.isProxyAuthEnabled()));
            // OLCRTC without xray has no HTTP endpoint, so both HTTP strings are empty. That empty
            // string is what hides the HTTP row further down.
            String xrayHttpAddress = isClientXray ? this.xrayConfig.getHttpBindAddress() : (isOlcrtc ? "" : this.xrayConfig.getHttpBindAddress());
            String displayHttpAddress = isClientXray ? ScaffoldHelper.formatProxyAddress(this.xrayConfig.getHttpBindAddress(), this.xrayConfig.getProxyUser(), this.xrayConfig.getProxyPass(), this.xrayConfig.isProxyAuthEnabled()) : (isOlcrtc ? "" : ScaffoldHelper.formatProxyAddress(this.xrayConfig.getHttpBindAddress(), this.xrayConfig.getProxyUser(), this.xrayConfig.getProxyPass(), this.xrayConfig.isProxyAuthEnabled()));

            // Stays false when there is no previous config to compare with. Otherwise it is true
            // only when the SOCKS address, or for OLCRTC the host or port, differs from the
            // previous one.
            boolean isXrayValid = false;
            State prevXray = this.previousXrayConfig;
            State currXray = this.currentXrayConfig;

            if (isClientXray) {
                if ((XrayConfig) prevXray.getValue() != null) {
                    isXrayValid = !ConfigUtils.areEqual(((XrayConfig) currXray.getValue()).getSocksBindAddress(), ((XrayConfig) prevXray.getValue()) != null ? ((XrayConfig) prevXray.getValue()).getSocksBindAddress() : null);
                }
            } else if (isOlcrtc) {
                // The host is compared first. A differing host sets the flag at once, and only an
                // equal host leads to comparing the ports, both read from this.clientConfig and
                // the previous ClientConfig.
                if ((ClientConfig) this.previousClientConfig.getValue() != null) {
                    String host = this.clientConfig.getOlcrtcConfig().getHost();
                    ClientConfig prevC = (ClientConfig) this.previousClientConfig.getValue();
                    OlcrtcConfig prevOlcrtc;
                    String prevHost = prevC != null && (prevOlcrtc = prevC.getOlcrtcConfig()) != null ? prevOlcrtc.getHost() : null;
                    if (ConfigUtils.areEqual(host, prevHost)) {
                        String port = this.clientConfig.getOlcrtcConfig().getPort();
                        ClientConfig prevC2 = (ClientConfig) this.previousClientConfig.getValue();
                        OlcrtcConfig prevOlcrtc2;
                        String prevPort = prevC2 != null && (prevOlcrtc2 = prevC2.getOlcrtcConfig()) != null ? prevOlcrtc2.getPort() : null;
                        isXrayValid = !ConfigUtils.areEqual(port, prevPort);
                    } else {
                        isXrayValid = true;
                    }
                }
            } else if ((XrayConfig) prevXray.getValue() != null) {
                isXrayValid = !ConfigUtils.areEqual(((XrayConfig) currXray.getValue()).getSocksBindAddress(), ((XrayConfig) prevXray.getValue()) != null ? ((XrayConfig) prevXray.getValue()).getSocksBindAddress() : null);
            }

            // Only tracked while xray is enabled: true when the HTTP bind address differs from the
            // previous xray config.
            boolean isHttpValid = false;
            if (isClientXray && (XrayConfig) prevXray.getValue() != null) {
                isHttpValid = !ConfigUtils.areEqual(((XrayConfig) currXray.getValue()).getHttpBindAddress(), ((XrayConfig) prevXray.getValue()) != null ? ((XrayConfig) prevXray.getValue()).getHttpBindAddress() : null);
            }

            // The semantics callback depends only on the two mode flags, so it is rebuilt only
            // when one of them changes.
            boolean changed22 = composer2.changed(isClientXray) | composer2.changed(isOlcrtc);
            Object rememberedValue14 = composer2.rememberedValue();
            if (changed22 || rememberedValue14 == markerType) {
                rememberedValue14 = new SocksBindChecker(isClientXray, isOlcrtc);
                composer2.updateRememberedValue(rememberedValue14);
            }
            Modifier finalModifier5 = ClickModifiers.semantics(dimens, (Function1) rememberedValue14);
            MeasurePolicy chipSpec4 = ChipTokens.columnSpec(new ScaleSpec(2.0f, new ScaleHelper(20)), middleSpec, composer2, 6);
            int i5 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionContext5 = composer2.getCurrentCompositionLocalMap();
            Modifier finalModifier6 = LayoutModifier.materialize(composer2, finalModifier5);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(compositionLocalKey);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, chipSpec4);
            ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext5);
            ExceptionFactory.setKeyHash(i5, composer2, ComposerKeys.compositeKeySetter, composer2, ComposerKeys.compositeKeyApplier);
            ComposerSetter.set(ComposerKeys.modifierSetter, composer2, finalModifier6);

            // The platform clipboard from the composition locals, distinct from the field of the
            // same name, which is a coroutine scope. Both go to the copy handlers.
            Clipboard clipboard = (Clipboard) composer2.consume(LocalsKey.clipboard);
            String stringF = StringResources.stringResource(R.string.clipboard_label_socks5, composer2);
            String stringG = StringResources.stringResource(R.string.clipboard_label_http, composer2);

            // A local Boolean with no keys, false at first and created once for this slot. The
            // copy handler receives it, and its value keys the effect below.
            Object rememberedValue15 = composer2.rememberedValue();
            if (rememberedValue15 == markerType) {
                rememberedValue15 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue15);
            }
            MutableState checked = (MutableState) rememberedValue15;
            Boolean isChecked = (Boolean) checked.getValue();
            isChecked.getClass();

            Object rememberedValue16 = composer2.rememberedValue();
            if (rememberedValue16 == markerType) {
                rememberedValue16 = new ClipboardAction(checked, null, 1);
                composer2.updateRememberedValue(rememberedValue16);
            }

            // The effect restarts each time the flag changes value, with ClipboardAction bound to
            // the same state holder.
            ActionEffects.launchedEffectOnKey((BinaryFunction) rememberedValue16, composer2, isChecked);

            // Equivalent to: the address is not blank, or it changed. For example, an empty HTTP
            // address that did not change gives false, which hides the HTTP row and makes the
            // SOCKS surface's second argument true.
            boolean finalIsHttpValid = !(ValidationHelper.isBlank(xrayHttpAddress) && !isHttpValid);
            boolean isHttpEndpointEnabled = !finalIsHttpValid;
            boolean isSocksEnabled = isClientXray || isOlcrtc;

            // The label and the display address are keys because the handler copies them. The
            // checked holder is not a key because its instance never changes within this slot.
            boolean changed24 = composer2.changedInstance(this.context) | composer2.changedInstance(this.clipboard) | composer2.changedInstance(clipboard) | composer2.changed(stringF) | composer2.changed(displayAddress);
            Object rememberedValue18 = composer2.rememberedValue();
            if (changed24 || rememberedValue18 == markerType) {
                rememberedValue18 = new ClipboardHandler(this.context, this.clipboard, clipboard, stringF, displayAddress, checked, 1);
                composer2.updateRememberedValue(rememberedValue18);
            }
            // The SOCKS row gets the raw address, the changed flag, the checked state and both
            // mode flags. The surface's sixth argument is true for xray or OLCRTC.
            AppComposablesKt.RoundedSurface(true, isHttpEndpointEnabled, this.delayMillis, null, (ValueProvider) rememberedValue18, isSocksEnabled, ComposableLambdas.composableLambda(-2124790877, new SocksRow(rawProxyAddress, isXrayValid, checked, isClientXray, isOlcrtc), composer2), composer2, 12582918, 72);

            boolean isHttpCardEnabled = finalIsHttpValid;
            // The HTTP row is shown only when finalIsHttpValid is true, and it receives both
            // clipboards, the HTTP label and the raw and display addresses.
            ComposableFunction0 contentLambda7 = ComposableLambdas.composableLambda(-227404824, new HttpStatusRow(this.delayMillis, this.context, this.clipboard, clipboard, stringG, displayHttpAddress, isClientXray, xrayHttpAddress, isHttpValid), composer2);
            SurfaceHelper.animatedVisibility(surfaceTokens, isHttpCardEnabled, null, SpacingFactory.fadeIn(null, 3).plus(SpacingFactory.expandIn(null, 15)), SpacingFactory.fadeOut(null, 3).plus(SpacingFactory.shrinkOut(null, 15)), null, contentLambda7, composer2, 1600518);
            
            // Closes the column that holds the SOCKS and HTTP rows.
            composer2.endNode();

            // The raw-mode block renders only when the client config is valid and in raw mode.
            // Otherwise an empty group keeps the slot layout balanced.
            if (this.clientConfig.isValid() && this.clientConfig.isRawMode()) {
                composer2.startReplaceGroup(-571084318);
                Modifier rawLabelModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(dimens, 1.0f), 8.0f, 0.0f, 2);
                Object rememberedValue19 = composer2.rememberedValue();
                if (rememberedValue19 == markerType) {
                    rememberedValue19 = new ModifierFactory(7);
                    composer2.updateRememberedValue(rememberedValue19);
                }
                // Full-width column, padded 8 horizontally, with its own remembered semantics
                // callback created once.
                Modifier modifier2 = ClickModifiers.semantics(rawLabelModifier, (Function1) rememberedValue19);
                MeasurePolicy chipSpec5 = ChipTokens.columnSpec(Arrangements.top, middleSpec, composer2, 0);
                int i6 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap compositionContext6 = composer2.getCurrentCompositionLocalMap();
                Modifier finalModifier7 = LayoutModifier.materialize(composer2, modifier2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(compositionLocalKey);
                } else {
                    composer2.useNode();
                }
                ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, chipSpec5);
                ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext6);
                ComposerSetter.set(ComposerKeys.compositeKeySetter, composer2, Integer.valueOf(i6));
                ComposerSetter.set(ComposerKeys.modifierSetter, composer2, finalModifier7);

                CompositionLocal themeLocal = AppLocals.theme;
                // The divider uses the theme's unfocused outline colour at 20 percent alpha and a
                // thickness of 0.5, with 24 and 12 passed as the second and fourth side paddings.
                long subtleColor = ((AppTheme) composer2.consume(themeLocal)).colors.unfocusedOutline;
                Modifier dividerModifier = PaddingModifiers.paddingSides(dimens, 0.0f, 24.0f, 0.0f, 12.0f, 5);
                ConfigScreensKt.ThemedDivider(dividerModifier, 0.5f, ColorValue.withAlpha(0.2f, subtleColor), composer2, 54, 0);

                String stringName = StringResources.stringResource(R.string.raw_mode, composer2);
                TextColorToken titleSmallStyle = ((AppTheme) composer2.consume(themeLocal)).typography.bodyStyle;
                long onSurfaceColor = ((AppTheme) composer2.consume(themeLocal)).colors.primary;
                Modifier nameModifier = PaddingModifiers.paddingSides(dimens, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                TextAlignEnum textAlign = TextAlignEnum.medium;
                TextAlignEnum textAlign2 = TextAlignEnum.semiBold;
                // The title uses the raw_mode string in the theme's body style and primary colour,
                // with a 12 bottom-side padding passed as the last side value.
                TextComposable.text(stringName, nameModifier, onSurfaceColor, 0L, textAlign2, 0L, null, 0L, 0, false, 0, 0, titleSmallStyle, composer2, 1572912, 0, 131000);

                // getClass throws a NullPointerException if the raw command is null, so the block
                // requires a non-null command string.
                String rawAddr = this.clientConfig.getRawCommand();
                Iterable iterable;
                // Splits the command on runs of whitespace. The text between matches, plus the
                // tail after the last match, becomes one piece, so leading or trailing spaces
                // yield empty pieces.
                Pattern patternCompile = Pattern.compile("\\s+");
                patternCompile.getClass();
                rawAddr.getClass();
                ValidationHelper.requireNonNegativeLimit(0);
                Matcher matcherMatcher = patternCompile.matcher(rawAddr);
                // With no whitespace at all, the whole command is the only piece. An empty command
                // gives one empty piece, which is dropped below, so no lines are drawn.
                if (!matcherMatcher.find()) {
                    iterable = CollectionUtils.listOf(rawAddr.toString());
                } else {
                    ArrayList strings = new ArrayList(10);
                    int index = 0;
                    do {
                        strings.add(rawAddr.subSequence(index, matcherMatcher.start()).toString());
                        index = matcherMatcher.end();
                    } while (matcherMatcher.find());
                    strings.add(rawAddr.subSequence(index, rawAddr.length()).toString());
                    iterable = strings;
                }
                
                // Drops blank pieces. For example, " -a 1  b -c" splits to "", "-a", "1", "b",
                // "-c" and keeps the last four.
                ArrayList parts = new ArrayList();
                for (Object part : iterable) {
                    if (!ValidationHelper.isBlank((String) part)) {
                        parts.add(part);
                    }
                }

                // Join each flag with the value that follows it
                ArrayList recombined = new ArrayList();
                // A dash token takes the next token only if that token does not start with a dash.
                // For example, "-a", "1", "b", "-c" becomes "-a 1", "b", "-c", and "-x", "-y"
                // stays as two items.
                int i7 = 0;
                while (i7 < parts.size()) {
                    String part = (String) parts.get(i7);
                    if (StringChecks.startsWith(part, "-") && i7 + 1 < parts.size() && !StringChecks.startsWith((String) parts.get(i7 + 1), "-")) {
                        String combined = part + " " + parts.get(i7 + 1);
                        recombined.add(combined);
                        i7 += 2;
                    } else {
                        recombined.add(part);
                        i7++;
                    }
                }

                // Inner column, indented 8, with 6 of spacing between the flag lines. It is nested
                // inside the raw-mode column.
                Modifier indentModifier = PaddingModifiers.paddingSymmetric(dimens, 8.0f, 0.0f, 2);
                MeasurePolicy extendedFab = ChipTokens.columnSpec(new ScaleSpec(6.0f, new ScaleHelper(20)), middleSpec, composer2, 6);
                int i8 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap compositionContext7 = composer2.getCurrentCompositionLocalMap();
                Modifier indentModifier2 = LayoutModifier.materialize(composer2, indentModifier);
                KeyHolder.INSTANCE.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(compositionLocalKey);
                } else {
                    composer2.useNode();
                }
                ComposerSetter.set(ComposerKeys.measurePolicySetter, composer2, extendedFab);
                ComposerSetter.set(ComposerKeys.localMapSetter, composer2, compositionContext7);
                ComposerSetter.set(ComposerKeys.compositeKeySetter, composer2, Integer.valueOf(i8));
                ComposerSetter.set(ComposerKeys.modifierSetter, composer2, indentModifier2);

                // The loop emits a variable number of texts, so it is wrapped in its own replace
                // group to keep the slots after it in place.
                composer2.startReplaceGroup(-1008723580);
                int size = recombined.size();
                for (int index2 = 0; index2 < size; index2++) {
                    // Each recombined item becomes one line prefixed with a bullet and drawn in
                    // the theme's secondary text colour.
                    String flagText = "\u2022 " + (String) recombined.get(index2);
                    TextColorToken bodyLargeTextStyle = ((AppTheme) composer2.consume(AppLocals.theme)).typography.bodyStyle;
                    long textColor = ((AppTheme) composer2.consume(AppLocals.theme)).colors.secondaryText;
                    TextComposable.text(flagText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLargeTextStyle, composer2, 0, 0, 131066);
                }
                composer2.endReplaceGroup();
                // The first endNode closes the flag list column and the second closes the raw-mode
                // column. The replace group closes only after both.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-568975884);
                composer2.endReplaceGroup();
            }

            // Closes the outer column opened at the top of the body. Every node opened above must
            // be closed before this one.
            composer2.endNode();
        } else {
            // The padding is known unchanged and no forced recomposition is requested, so the
            // previous output of the whole group is kept.
            composer2.skipToGroupEnd();
        }
        // The lambda has no result; Unit is returned to satisfy the function type.
        return Unit.INSTANCE;
    }
}
