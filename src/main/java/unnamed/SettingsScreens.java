/*
 * Builds the client settings screen in Compose and offers a blocking wait for an asynchronous
 * task's result. ClientConfigForm collects the view model's flows and copies the current
 * ClientConfig into remembered editable states. It checks the two host:port fields and drives a
 * launched effect keyed on every edited value, then lays out a scaffold and draws a picker or
 * dialog for each boolean flag that is set. OlcrtcSections and TurnableSections render the panels
 * for each protocol, and RouteDetails, ChannelLabel, RoutePicker and TransportPicker describe and
 * choose routes and transports. Every composable opens a restart group, works out change flags,
 * runs or skips its body, then registers a lambda that calls it again with the same arguments;
 * await and getResult turn a TaskImpl's outcome into a value or an exception.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.UriHandler;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.KernelVariant;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members, and being abstract it is never created directly.
 */
public abstract class SettingsScreens {
    /**
     * Renders the whole settings form for viewModel. The editable fields live in states remembered
     * against the collected ClientConfig, so edits survive recomposition until the config itself
     * changes. Dialog flags, the snackbar runner and the coroutine scope are remembered without
     * keys and last as long as this call site. The caller's flags in i are handed back unchanged
     * on restart.
     */
    public static final void ClientConfigForm(MainViewModel viewModel, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1509819551);
        // Each parameter adds a changed or unchanged bit: 4 or 2 for viewModel, 32 or 16 for
        // modifier. With both unchanged the masked value is 2 | 16 = 18, so the test is false and
        // the body runs only if bit 0 of the flags asks for it.
        int dirty = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only configState is read in this method; the other five collected states are handed
            // on to SettingsSheetContent and read there.
            ReadableState configState = StateCollectors.collectAsState(viewModel.configFlow, composer);
            XrayConfigState connectionState = StateCollectors.collectAsState(viewModel.connectionFlow, composer);
            XrayConfigState messageState = StateCollectors.collectAsState(viewModel.messageFlow, composer);
            XrayConfigState profilesState = StateCollectors.collectAsState(viewModel.profilesFlow, composer);
            XrayConfigState updateState = StateCollectors.collectAsState(viewModel.updateFlow, composer);
            XrayConfigState eventsState = StateCollectors.collectAsState(AppEvents.events, composer);
            // Context, clipboard and URI handler come from composition locals, so they follow
            // whatever the surrounding tree provides at this point.
            Context context = (Context) composer.consume(ContextLocals.LocalContext);
            Clipboard configLambdaHolder = (Clipboard) composer.consume(LocalsKey.clipboard);
            UriHandler uriHelper = (UriHandler) composer.consume(LocalsKey.LocalUriHelper);
            // configLauncher pairs this contract with an ImportListener remembered against
            // viewModel, so a new view model gets a new listener. The launcher is handed to the
            // settings sheet, while the file import launcher built further down goes to the
            // connection sheet.
            ResultContract configCallback = new ResultContract(1);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object importListener = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (viewModelChanged || importListener == empty) {
                importListener = new ImportListener(viewModel, 1);
                composer.updateRememberedValue(importListener);
            }
            ViewCallbacks configLauncher = Dimens.rememberLauncher(configCallback, (ActionFunction) importListener, composer, 0);
            // Each of the nine field states below is remembered with the current ClientConfig as
            // its key. When the flow emits a different config every field is rebuilt from it and
            // any unsaved text is replaced; recompositions with an equal config keep the user's
            // edits. All nine blocks read the same value, so they stay consistent with one
            // another.
            boolean rawModeChanged = composer.changed((ClientConfig) configState.getValue());
            Object rawModeSlot = composer.rememberedValue();
            if (rawModeChanged || rawModeSlot == empty) {
                rawModeSlot = StateFactory.createState(((ClientConfig) configState.getValue()).isRawMode());
                composer.updateRememberedValue(rawModeSlot);
            }
            XrayConfigState rawModeState = (XrayConfigState) rawModeSlot;
            boolean rawCommandChanged = composer.changed((ClientConfig) configState.getValue());
            Object rawCommandSlot = composer.rememberedValue();
            if (rawCommandChanged || rawCommandSlot == empty) {
                rawCommandSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getRawCommand());
                composer.updateRememberedValue(rawCommandSlot);
            }
            XrayConfigState rawCommandState = (XrayConfigState) rawCommandSlot;
            boolean turnableChanged = composer.changed((ClientConfig) configState.getValue());
            Object turnableSlot = composer.rememberedValue();
            if (turnableChanged || turnableSlot == empty) {
                turnableSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getTurnableConfig());
                composer.updateRememberedValue(turnableSlot);
            }
            XrayConfigState turnableConfigState = (XrayConfigState) turnableSlot;
            boolean olcrtcChanged = composer.changed((ClientConfig) configState.getValue());
            Object olcrtcSlot = composer.rememberedValue();
            if (olcrtcChanged || olcrtcSlot == empty) {
                olcrtcSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getOlcrtcConfig());
                composer.updateRememberedValue(olcrtcSlot);
            }
            XrayConfigState olcrtcConfigState = (XrayConfigState) olcrtcSlot;
            boolean addressChanged = composer.changed((ClientConfig) configState.getValue());
            Object addressSlot = composer.rememberedValue();
            if (addressChanged || addressSlot == empty) {
                addressSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getOlcrtcConfig().getHost() + ":"
                        + ((ClientConfig) configState.getValue()).getOlcrtcConfig().getPort());
                composer.updateRememberedValue(addressSlot);
            }
            XrayConfigState olcrtcAddressState = (XrayConfigState) addressSlot;
            boolean framePortChanged = composer.changed((ClientConfig) configState.getValue());
            Object framePortSlot = composer.rememberedValue();
            if (framePortChanged || framePortSlot == empty) {
                int framePort = ((ClientConfig) configState.getValue()).getOlcrtcConfig().getFramePort();
                // A stored port of 0 shows as a blank field rather than the digit 0, so frame port
                // 0 gives an empty text while 5004 gives the text 5004.
                framePortSlot = StateFactory.createState(framePort == 0 ? "" : String.valueOf(framePort));
                composer.updateRememberedValue(framePortSlot);
            }
            XrayConfigState framePortState = (XrayConfigState) framePortSlot;
            boolean rtpPortChanged = composer.changed((ClientConfig) configState.getValue());
            Object rtpPortSlot = composer.rememberedValue();
            if (rtpPortChanged || rtpPortSlot == empty) {
                int rtpPort = ((ClientConfig) configState.getValue()).getOlcrtcConfig().getRtpPort();
                // Same blank-for-zero rule as the frame port, applied to the RTP port.
                rtpPortSlot = StateFactory.createState(rtpPort == 0 ? "" : String.valueOf(rtpPort));
                composer.updateRememberedValue(rtpPortSlot);
            }
            XrayConfigState rtpPortState = (XrayConfigState) rtpPortSlot;
            boolean localPortChanged = composer.changed((ClientConfig) configState.getValue());
            Object localPortSlot = composer.rememberedValue();
            if (localPortChanged || localPortSlot == empty) {
                localPortSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getLocalPort());
                composer.updateRememberedValue(localPortSlot);
            }
            XrayConfigState localPortState = (XrayConfigState) localPortSlot;
            boolean kernelChanged = composer.changed((ClientConfig) configState.getValue());
            Object kernelSlot = composer.rememberedValue();
            if (kernelChanged || kernelSlot == empty) {
                kernelSlot = StateFactory.createState(((ClientConfig) configState.getValue()).getKernelVariant());
                composer.updateRememberedValue(kernelSlot);
            }
            XrayConfigState kernelVariantState = (XrayConfigState) kernelSlot;
            // The six dialog and picker flags below have no key, so each starts false once and
            // keeps its value across config changes. Each one is later given to a FlagResetAction
            // that serves as its dismiss handler.
            Object warningSlot = composer.rememberedValue();
            if (warningSlot == empty) {
                warningSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(warningSlot);
            }
            XrayConfigState showWarningDialog = (XrayConfigState) warningSlot;
            Object noticeSlot = composer.rememberedValue();
            if (noticeSlot == empty) {
                noticeSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(noticeSlot);
            }
            XrayConfigState showNoticeDialog = (XrayConfigState) noticeSlot;
            Object guideSlot = composer.rememberedValue();
            if (guideSlot == empty) {
                guideSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(guideSlot);
            }
            XrayConfigState showGuideDialog = (XrayConfigState) guideSlot;
            Object routePickerSlot = composer.rememberedValue();
            if (routePickerSlot == empty) {
                routePickerSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(routePickerSlot);
            }
            XrayConfigState showRoutePicker = (XrayConfigState) routePickerSlot;
            Object qrSlot = composer.rememberedValue();
            if (qrSlot == empty) {
                qrSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(qrSlot);
            }
            XrayConfigState showQrDialog = (XrayConfigState) qrSlot;
            Object transportPickerSlot = composer.rememberedValue();
            if (transportPickerSlot == empty) {
                transportPickerSlot = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(transportPickerSlot);
            }
            XrayConfigState showTransportPicker = (XrayConfigState) transportPickerSlot;
            // One SerialTaskRunner instance is shared by the file import action, the QR scan
            // action, the connection sheet and the message host passed to the scaffold.
            Object runnerSlot = composer.rememberedValue();
            if (runnerSlot == empty) {
                runnerSlot = new SerialTaskRunner();
                composer.updateRememberedValue(runnerSlot);
            }
            SerialTaskRunner snackbarRunner = (SerialTaskRunner) runnerSlot;
            // The scope is remembered once. It is still listed among the change checks for the
            // import actions, so a different scope instance would rebuild them.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // transitionState is not read here; it is handed to SettingsSheetContent.
            TransitionState transitionState = TransitionHelpers.rememberTransition(composer);
            String importSuccess = StringResources.getString(R.string.import_success, composer);
            String importError = StringResources.getString(R.string.import_error, composer);
            ResultContract fileCallback = new ResultContract(0);
            // The import action captures the context, scope, message strings and the turnable,
            // olcrtc, kernel, frame and RTP port states. A change in any of them builds a fresh
            // ImportAction, so the file launcher gets current captures. New message text after a
            // configuration change is one such case.
            boolean importChanged = composer.changedInstance(context) | composer.changed(turnableConfigState)
                    | composer.changed(olcrtcConfigState) | composer.changed(kernelVariantState)
                    | composer.changedInstance(coroutineScope) | composer.changed(importSuccess)
                    | composer.changed(framePortState) | composer.changed(rtpPortState) | composer.changed(importError);
            Object importAction = composer.rememberedValue();
            if (importChanged || importAction == empty) {
                importAction = new ImportAction(context, coroutineScope, turnableConfigState, olcrtcConfigState,
                        kernelVariantState, snackbarRunner, importSuccess, framePortState, rtpPortState, importError);
                composer.updateRememberedValue(importAction);
            }
            ViewCallbacks importLauncher = Dimens.rememberLauncher(fileCallback, (ActionFunction) importAction, composer, 0);
            // Valid when blank or "host:port" with a port in 1..65535
            boolean localPortValueChanged = composer.changed((String) localPortState.getValue());
            Object localPortValidSlot = composer.rememberedValue();
            if (localPortValueChanged || localPortValidSlot == empty) {
                String value = (String) localPortState.getValue();
                boolean valid;
                if (!StringUtils.isBlank(value)) {
                    // The pattern accepts localhost, a dotted name whose labels start and end with
                    // a letter or digit, or four dot-separated groups of one to three digits. Any
                    // of these is followed by a colon and one to five digits. It is compiled again
                    // each time the text changes, not on every recomposition.
                    Pattern pattern = Pattern.compile("^(localhost|(?:(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*(?:[A-Za-z0-9]|[A-Za-z0-9][a-zA-Z0-9\\-]*[A-Za-z0-9])|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$");
                    Matcher matcher = pattern.matcher(value);
                    RegexMatch match;
                    if (!matcher.matches()) {
                        match = null;
                    } else {
                        match = new RegexMatch(matcher, value);
                    }
                    if (match != null) {
                        // The last group value is the port capture. For example, localhost:8080
                        // gives 8080 and is valid. example.org:70000 passes the five-digit limit,
                        // but 70000 is not below 65536, so it is invalid. example.org alone has no
                        // colon, fails the match and is invalid.
                        String port = (String) CollectionUtils.lastElement(match.getGroupValues());
                        if (port != null) {
                            // At most five digits always fit an int, so this parse does not
                            // overflow.
                            Integer portNumber = IntParsing.toIntOrNull(port);
                            if (portNumber != null) {
                                int intValue = portNumber;
                                if (1 <= intValue && intValue < 65536) {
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
                // The result itself is remembered, keyed on the text, so the regex work repeats
                // only when the local port text changes.
                localPortValidSlot = valid;
                composer.updateRememberedValue(localPortValidSlot);
            }
            boolean localPortValid = (Boolean) localPortValidSlot;
            boolean addressValueChanged = composer.changed((String) olcrtcAddressState.getValue());
            Object addressValidSlot = composer.rememberedValue();
            // The olcrtc address uses the same rule as the local port: blank is valid, otherwise
            // host:port with a port from 1 to 65535. The result goes to both ConfigSyncJob and
            // SettingsSheetContent.
            if (addressValueChanged || addressValidSlot == empty) {
                String value = (String) olcrtcAddressState.getValue();
                RegexMatch match = null;
                boolean valid;
                if (StringUtils.isBlank(value)) {
                    valid = true;
                } else {
                    Pattern pattern = Pattern.compile("^(localhost|(?:(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*(?:[A-Za-z0-9]|[A-Za-z0-9][a-zA-Z0-9\\-]*[A-Za-z0-9])|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$");
                    Matcher matcher = pattern.matcher(value);
                    if (matcher.matches()) {
                        match = new RegexMatch(matcher, value);
                    }
                    if (match != null) {
                        String port = (String) CollectionUtils.lastElement(match.getGroupValues());
                        if (port != null) {
                            Integer portNumber = IntParsing.toIntOrNull(port);
                            if (portNumber != null) {
                                int intValue = portNumber;
                                if (1 <= intValue && intValue < 65536) {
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
                }
                addressValidSlot = valid;
                composer.updateRememberedValue(addressValidSlot);
            }
            boolean olcrtcAddressValid = (Boolean) addressValidSlot;
            // syncKeys holds the current value of every edited field, not the state holders. A
            // keystroke in any field therefore gives a new key set, even though the state objects
            // stay the same.
            Object[] syncKeys = {((Boolean) rawModeState.getValue()).booleanValue(), (String) rawCommandState.getValue(),
                    (TurnableConfig) turnableConfigState.getValue(), (OlcrtcConfig) olcrtcConfigState.getValue(),
                    (String) localPortState.getValue(), (String) olcrtcAddressState.getValue(),
                    (KernelVariant) kernelVariantState.getValue(), (String) framePortState.getValue(),
                    (String) rtpPortState.getValue()};
            // The job is remembered against the state holders, the view model and the address
            // validity. Because the holders are only replaced on a new config, the job is mostly
            // rebuilt on a config change or when address validity flips.
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changed(olcrtcConfigState)
                    | composer.changed(framePortState) | composer.changed(rtpPortState)
                    | composer.changed(olcrtcAddressValid) | composer.changed(olcrtcAddressState)
                    | composer.changed(rawModeState) | composer.changed(rawCommandState)
                    | composer.changed(turnableConfigState) | composer.changed(localPortState)
                    | composer.changed(kernelVariantState);
            Object syncJob = composer.rememberedValue();
            if (syncChanged || syncJob == empty) {
                syncJob = new ConfigSyncJob(viewModel, olcrtcAddressValid, olcrtcConfigState, framePortState, rtpPortState,
                        olcrtcAddressState, rawModeState, rawCommandState, turnableConfigState, localPortState,
                        kernelVariantState, null);
                composer.updateRememberedValue(syncJob);
            }
            // The effect gets the value array as its keys and the remembered job as its block, so
            // edits change the keys while the job keeps its captured state holders.
            CoroutineHelpers.LaunchedEffect(syncKeys, (EffectBlock) syncJob, composer);
            boolean isWideLayout = (Boolean) composer.consume(ComposeFlags.isWideLayout);
            long containerColor;
            // Wide and narrow layouts swap surface tones. Wide uses surface for the scaffold and
            // surfaceContainerHigh for the sheet; narrow uses surfaceContainer for the scaffold
            // and surface for the sheet. Each arm opens its own replace group, so the composer
            // keeps the two variants apart when the flag flips.
            if (isWideLayout) {
                composer.startReplaceGroup(-762172794);
                containerColor = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).colors.surface;
            } else {
                composer.startReplaceGroup(-762171534);
                containerColor = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).colors.surfaceContainer;
            }
            composer.endReplaceGroup();
            long sheetColor;
            if (isWideLayout) {
                composer.startReplaceGroup(-762168714);
                sheetColor = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).colors.surfaceContainerHigh;
            } else {
                composer.startReplaceGroup(-762166970);
                sheetColor = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).colors.surface;
            }
            composer.endReplaceGroup();
            ContentInsets scaffoldSlots = new ContentInsets();
            // Three composable lambdas go to the scaffold. ConnectionSheetContent gets the import
            // launcher, clipboard and QR flag. MessageHostContent is bound to the shared runner.
            // SettingsSheetContent gets every state, validity result and dialog flag. dirty >> 3 &
            // 0xe moves modifier's bits into the first slot, so 32 becomes 4.
            ScaffoldLayout.Scaffold(modifier,
                    ComposableLambdas.composableLambda(-664312989,
                            new ConnectionSheetContent(kernelVariantState, turnableConfigState, olcrtcConfigState, context,
                                    rawModeState, showQrDialog, coroutineScope, configLambdaHolder, importSuccess,
                                    framePortState, rtpPortState, importError, importLauncher, snackbarRunner), composer),
                    null, ComposableLambdas.composableLambda(-1370909595, new MessageHostContent(snackbarRunner, 1), composer),
                    null, 0, containerColor, 0L, scaffoldSlots,
                    ComposableLambdas.composableLambda(-1383115346,
                            new SettingsSheetContent(viewModel, transitionState, sheetColor, rawModeState, context,
                                    eventsState, connectionState, rawCommandState, kernelVariantState, showGuideDialog,
                                    turnableConfigState, localPortState, localPortValid, olcrtcConfigState,
                                    olcrtcAddressState, olcrtcAddressValid, framePortState, rtpPortState, updateState,
                                    showRoutePicker, showWarningDialog, showNoticeDialog, showTransportPicker,
                                    profilesState, configLauncher, messageState), composer),
                    composer, dirty >> 3 & 0xe | 0x30000c30, 180);
            // Pickers and dialogs are drawn after the scaffold, one for each raised flag, so
            // several can appear together. Every if/else pair opens a distinct replace group even
            // when its arm is empty, which keeps the slot structure the same whichever flags are
            // set.
            if ((Boolean) showRoutePicker.getValue()) {
                composer.startReplaceGroup(-2133491526);
                TurnableConfig turnableConfig = (TurnableConfig) turnableConfigState.getValue();
                boolean routeChanged = composer.changed(turnableConfigState);
                Object onRouteSelected = composer.rememberedValue();
                // The route callback is rebuilt when the turnable state holder changes. The
                // dismiss handler is created once, because the flag it receives is remembered for
                // the life of the form.
                if (routeChanged || onRouteSelected == empty) {
                    onRouteSelected = new ActionHandler(showRoutePicker, turnableConfigState, 1);
                    composer.updateRememberedValue(onRouteSelected);
                }
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showRoutePicker, 16);
                    composer.updateRememberedValue(onDismiss);
                }
                RoutePicker(turnableConfig, (ActionFunction) onRouteSelected, (ValueProvider) onDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2133206109);
                composer.endReplaceGroup();
            }
            if ((Boolean) showQrDialog.getValue()) {
                composer.startReplaceGroup(-2133132081);
                String title = StringResources.getString(R.string.qr_import, composer);
                String description = StringResources.getString(R.string.qr_scan_desc, composer);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showQrDialog, 17);
                    composer.updateRememberedValue(onDismiss);
                }
                // QrScanAction receives the same scope, states, runner and message strings as
                // ImportAction, only without the context.
                boolean scanChanged = composer.changed(turnableConfigState) | composer.changed(olcrtcConfigState)
                        | composer.changed(kernelVariantState) | composer.changedInstance(coroutineScope)
                        | composer.changed(importSuccess) | composer.changed(framePortState)
                        | composer.changed(rtpPortState) | composer.changed(importError);
                Object onScanned = composer.rememberedValue();
                if (scanChanged || onScanned == empty) {
                    onScanned = new QrScanAction(coroutineScope, turnableConfigState, olcrtcConfigState, kernelVariantState,
                            snackbarRunner, importSuccess, framePortState, rtpPortState, importError);
                    composer.updateRememberedValue(onScanned);
                }
                QrDialogs.show(title, description, (ValueProvider) onDismiss, (ActionFunction) onScanned, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2131790525);
                composer.endReplaceGroup();
            }
            if ((Boolean) showTransportPicker.getValue()) {
                composer.startReplaceGroup(-2131744087);
                // The picker is handed the transport from the edited olcrtc state, not from the
                // stored config, so the current pick reflects unsaved edits.
                String transport = ((OlcrtcConfig) olcrtcConfigState.getValue()).getTransport();
                boolean transportChanged = composer.changed(olcrtcConfigState);
                Object onTransportSelected = composer.rememberedValue();
                if (transportChanged || onTransportSelected == empty) {
                    onTransportSelected = new ActionHandler(showTransportPicker, olcrtcConfigState, 2);
                    composer.updateRememberedValue(onTransportSelected);
                }
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showTransportPicker, 12);
                    composer.updateRememberedValue(onDismiss);
                }
                TransportPicker(transport, (ActionFunction) onTransportSelected, (ValueProvider) onDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2131442333);
                composer.endReplaceGroup();
            }
            if ((Boolean) showNoticeDialog.getValue()) {
                composer.startReplaceGroup(-2131380116);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showNoticeDialog, 13);
                    composer.updateRememberedValue(onDismiss);
                }
                // The notice dialog takes its title and text from SheetDefaults. Its button
                // content gets showNoticeDialog, and its dismiss handler was built once above.
                HeaderHelper.alertDialog((ValueProvider) onDismiss,
                        ComposableLambdas.composableLambda(-2073746005, new ContentLambda(showNoticeDialog, 7), composer),
                        null, null, SheetDefaults.noticeTitle, SheetDefaults.noticeText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2130435453);
                composer.endReplaceGroup();
            }
            if ((Boolean) showGuideDialog.getValue()) {
                composer.startReplaceGroup(-2130318366);
                // The version is remembered without a key, so the package manager is asked only
                // the first time the guide opens in this form. A null versionName also leaves the
                // text empty.
                Object versionSlot = composer.rememberedValue();
                if (versionSlot == empty) {
                    String version = "";
                    try {
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        if (versionName != null) {
                            version = versionName;
                        }
                    } catch (Exception e) {
                        // version stays empty
                    }
                    versionSlot = version;
                    composer.updateRememberedValue(versionSlot);
                }
                String appVersion = (String) versionSlot;
                // Unstable builds link to the unstable branch of the guides
                String branch = "unstable";
                // An empty version has no unstable marker and so falls back to main. A version
                // such as 2.0-unstable selects the unstable branch.
                if (!StringUtils.contains(appVersion, "unstable", true)) {
                    branch = "main";
                }
                // Both guide addresses share the same base and branch and differ only in the file
                // name, so a change to the branch rule affects both.
                String turnableGuideUrl = StringConcat.concat("https://repo.example/project/blob/", branch, "/docs/guides/turnable.md");
                String olcrtcGuideUrl = StringConcat.concat("https://repo.example/project/blob/", branch, "/docs/guides/olcrtc.md");
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showGuideDialog, 14);
                    composer.updateRememberedValue(onDismiss);
                }
                ComposableFunction0 guideButtons = ComposableLambdas.composableLambda(1397539820, new ContentLambda(showGuideDialog, 8), composer);
                // The links content receives the platform URI handler together with both
                // addresses, so opening a guide goes through that handler.
                ComposableFunction0 guideLinks = ComposableLambdas.composableLambda(276582087,
                        new ProfileEditorContent(uriHelper, turnableGuideUrl, olcrtcGuideUrl, 6), composer);
                HeaderHelper.alertDialog((ValueProvider) onDismiss, guideButtons, null, null, SheetDefaults.guideTitle,
                        guideLinks, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2127672733);
                composer.endReplaceGroup();
            }
            // The warning dialog follows the same pattern as the notice dialog, using its own
            // flag, title and text.
            if ((Boolean) showWarningDialog.getValue()) {
                composer.startReplaceGroup(-2127612841);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new FlagResetAction(showWarningDialog, 15);
                    composer.updateRememberedValue(onDismiss);
                }
                HeaderHelper.alertDialog((ValueProvider) onDismiss,
                        ComposableLambdas.composableLambda(573858349, new ContentLambda(showWarningDialog, 9), composer),
                        null, null, SheetDefaults.warningTitle, SheetDefaults.warningText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126678749);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, every remembered state and dialog flag keeps its previous value.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope gets
        // a ClientFormContent that calls this form again with the same viewModel, modifier and
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClientFormContent(viewModel, modifier, i, 0));
        }
    }

    /**
     * Lays out the olcrtc panels: connection details and server settings every time, then at most
     * one transport panel chosen by olcrtcConfig's transport. Address and port texts and their
     * handlers pass straight through to the content lambdas. Apart from reading the Context, this
     * method holds no state of its own.
     */
    public static final void OlcrtcSections(OlcrtcConfig olcrtcConfig, ActionFunction onConfigChange, String address,
            ActionFunction onAddressChange, boolean addressValid, String framePort, ActionFunction onFramePortChange,
            String rtpPort, ActionFunction onRtpPortChange, boolean enabled, ClientConfig config, long color,
            ValueProvider onOpenTransportPicker, ValueProvider onShowInfo, Composer composer, int i) {
        composer.startRestartGroup(710813554);
        // The fourteen inputs do not fit in one flags word. The first ten go in dirty, config and
        // color go in dirty1, and onOpenTransportPicker and onShowInfo are not compared at all.
        int dirty = i | (composer.changed(olcrtcConfig) ? 4 : 2) | (composer.changedInstance(onConfigChange) ? 32 : 16)
                | (composer.changed(address) ? 256 : 128) | (composer.changedInstance(onAddressChange) ? 2048 : 1024)
                | (composer.changed(addressValid) ? 16384 : 8192) | (composer.changed(framePort) ? 131072 : 65536)
                | (composer.changedInstance(onFramePortChange) ? 1048576 : 524288)
                | (composer.changed(rtpPort) ? 8388608 : 4194304)
                | (composer.changedInstance(onRtpPortChange) ? 67108864 : 33554432)
                | (composer.changed(enabled) ? 536870912 : 268435456);
        int dirty1 = 0xd80 | (composer.changedInstance(config) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        // The body runs when either word shows a changed input among those compared, or when bit 0
        // asks for it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(ContextLocals.LocalContext);
            AppComposablesKt.PagePanel(StringResources.getString(R.string.connection_details, composer), null,
                    ComposableLambdas.composableLambda(1616217873,
                            new OlcrtcConnectionContent(color, olcrtcConfig, context, onConfigChange, onShowInfo, address,
                                    enabled, onAddressChange, addressValid, config, onOpenTransportPicker), composer),
                    composer, 384, 2);
            AppComposablesKt.PagePanel(StringResources.getString(R.string.server_settings_title, composer), null,
                    ComposableLambdas.composableLambda(1878446408,
                            new OlcrtcServerContent(color, olcrtcConfig, enabled, onConfigChange, config, 1), composer),
                    composer, 384, 2);
            String transport = olcrtcConfig.getTransport();
            // The transport string is matched by hash first and then confirmed with equals,
            // because two strings can share a hash. vp8channel and seichannel share
            // OlcrtcChannelContent with variants 0 and 1. videochannel gets OlcrtcVideoContent
            // with the frame and RTP port fields. datachannel or any unknown value gets an empty
            // group.
            int hashCode = transport.hashCode();
            if (hashCode != -1072859096) {
                if (hashCode != 56918220) {
                    if (hashCode == 1561854597 && transport.equals("vp8channel")) {
                        composer.startReplaceGroup(1667649214);
                        AppComposablesKt.PagePanel(StringResources.getString(R.string.olcrtc_vp8_settings_title, composer), null,
                                ComposableLambdas.composableLambda(-1504432631,
                                        new OlcrtcChannelContent(color, olcrtcConfig, onConfigChange, config, 0), composer),
                                composer, 384, 2);
                        composer.endReplaceGroup();
                    } else {
                        // All three empty arms use the same group key, so moving between two
                        // transports that have no panel keeps the same group.
                        composer.startReplaceGroup(1678442608);
                        composer.endReplaceGroup();
                    }
                } else if (transport.equals("seichannel")) {
                    composer.startReplaceGroup(1669097162);
                    AppComposablesKt.PagePanel(StringResources.getString(R.string.olcrtc_sei_settings_title, composer), null,
                            ComposableLambdas.composableLambda(-1681322126,
                                    new OlcrtcChannelContent(color, olcrtcConfig, onConfigChange, config, 1), composer),
                            composer, 384, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1678442608);
                    composer.endReplaceGroup();
                }
            } else if (transport.equals("videochannel")) {
                composer.startReplaceGroup(1671922998);
                AppComposablesKt.PagePanel(StringResources.getString(R.string.olcrtc_video_settings_title, composer), null,
                        ComposableLambdas.composableLambda(-1087833455,
                                new OlcrtcVideoContent(color, olcrtcConfig, onConfigChange, config, framePort,
                                        onFramePortChange, rtpPort, onRtpPortChange), composer),
                        composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678442608);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OlcrtcSectionsContent(olcrtcConfig, onConfigChange, address, onAddressChange,
                    addressValid, framePort, onFramePortChange, rtpPort, onRtpPortChange, enabled, config, color,
                    onOpenTransportPicker, onShowInfo, i));
        }
    }

    /**
     * Draws one line of small label text naming a route's type and subtype. Bit 2 of i2 marks the
     * color as defaulted, and then the theme's onSurfaceVariant is used. RouteDetails passes 6,
     * which sets that bit.
     */
    public static final void ChannelLabel(TurnableRoute turnableRoute, Modifier modifier, long j, Composer composer, int i, int i2) {
        composer.startRestartGroup(-246482229);
        int dirty = ((i & 6) == 0 ? (composer.changed(turnableRoute) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            int colorBits;
            if ((i2 & 4) == 0 && composer.changed(j)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and the composer's defaults are still valid, the earlier
            // default computation is kept and the color bits are cleared if the color was
            // defaulted. Otherwise the defaults are computed here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (i2 & 4) != 0 ? dirty & ~0x380 : dirty;
                modifier2 = modifier;
            } else {
                int colorDefault = i2 & 4;
                modifier2 = Dimens.companion;
                if (colorDefault != 0) {
                    j = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).colors.onSurfaceVariant;
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            String type = turnableRoute.getType();
            // Locale.ROOT makes the uppercasing the same on every device locale.
            Locale locale = Locale.ROOT;
            String upperCase = type.toUpperCase(locale);
            String subtype = turnableRoute.getSubtype();
            String d;
            if (subtype != null) {
                d = subtype.toUpperCase(locale);
            } else {
                // A null subtype gives the literal text none, which is not uppercased. Type udp
                // with subtype dtls shows UDP • DTLS, while type udp with no subtype shows UDP •
                // none.
                d = "none";
            }
            TextComposable.Text(upperCase + " • " + d, modifier2, j, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).typography.labelSmall, composer,
                    dirty & 0x3f0, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // The restart lambda captures modifier2 and j as resolved here, so a later restart
            // reuses the same values.
            t.updateScope(new ChannelLabelContent(turnableRoute, modifier2, j, i, i2));
        }
    }

    /**
     * Shows the chosen route of turnableConfig as a row. The row holds a route badge, then a
     * column with the title and checkmark on one line and the ChannelLabel below. z goes to
     * ConditionalCheckmark. When the route list is empty, nothing is drawn.
     */
    public static final void RouteDetails(TurnableConfig turnableConfig, Modifier modifier, boolean z, Composer composer, int i) {
        composer.startRestartGroup(2068799033);
        int i2 = i | (composer.changedInstance(turnableConfig) ? 4 : 2) | 0x30 | (composer.changed(z) ? 256 : 128);
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // A linear search for the first route whose id equals selectedRouteId. If none
            // matches, next ends as null and the first route in the list is used instead. The null
            // check below handles a list that gives neither.
            Iterator iterator = turnableConfig.getRoutes().iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!ObjectUtils.areEqual(((TurnableRoute) next).getId(), turnableConfig.getSelectedRouteId()));
            TurnableRoute turnableRoute = (TurnableRoute) next;
            TurnableRoute turnableRoute2 = turnableRoute == null
                    ? (TurnableRoute) CollectionUtils.firstElement(turnableConfig.getRoutes()) : turnableRoute;
            Modifier companion = Dimens.companion;
            if (turnableRoute2 != null) {
                composer.startReplaceGroup(-1188408577);
                Modifier fillModifier = SizeModifiers.fillFraction(companion, 1.0F);
                ContentScaleHolder centerVertically = IconTokens.centerVertically;
                ArrangementSpec start = Arrangements.start;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                // Each layout node follows the same steps. It captures the key hash and locals,
                // starts a reusable node, creates it while inserting or reuses it afterwards, then
                // sets the measure policy, locals, key hash and modifier. The three endNode calls
                // further down close the inner row, the column and the outer row, in that order.
                int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier applyModifier = LayoutModifier.applyModifier(composer, fillModifier);
                NodeFactory nodeFactory = ComposerKeys.nodeFactory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposerKeys.setMeasurePolicy;
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocalMap = ComposerKeys.setLocalMap;
                Updater.set(setLocalMap, composer, currentCompositionLocalMap);
                Integer valueOf = currentCompositeKeyHash;
                NodeSetter setCompositeKeyHash = ComposerKeys.setCompositeKeyHash;
                Updater.set(setCompositeKeyHash, composer, valueOf);
                KeyHashAction applyCompositeKeyHash = ComposerKeys.applyCompositeKeyHash;
                Updater.apply(applyCompositeKeyHash, composer);
                NodeSetter setModifier = ComposerKeys.setModifier;
                Updater.set(setModifier, composer, applyModifier);
                AppComposablesKt.CircularBadge(null, SheetDefaults.routeIcon, composer, 48);
                Modifier defaultOffset = OffsetDefaults.defaultOffset();
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, IconTokens.start, composer, 0);
                int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier applyModifier2 = LayoutModifier.applyModifier(composer, defaultOffset);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap2);
                LayoutHelpers.updateCompositeKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                Updater.set(setModifier, composer, applyModifier2);
                RowPolicy rowPolicy2 = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier applyModifier3 = LayoutModifier.applyModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy2);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap3);
                LayoutHelpers.updateCompositeKeyHash(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                Updater.set(setModifier, composer, applyModifier3);
                String name = turnableRoute2.getName();
                // A blank name falls back to the route id, so a route with id r1 and an empty name
                // is titled r1.
                String a3 = StringUtils.isBlank(name) ? turnableRoute2.getId() : name;
                CompositionLocal themeKey = ThemeLocal.LocalAppTheme;
                TextColorToken titleStyle = ((ThemeColors) composer.consume(themeKey)).typography.titleSmall;
                TextAlignEnum textAlign = TextAlignEnum.Center;
                long textColor = ((ThemeColors) composer.consume(themeKey)).colors.onSurface;
                Modifier textModifier = new SizeSpec(1.0F, false);
                modifier = companion;
                TextComposable.Text(a3, textModifier, textColor, 0L, textAlign, 0L, null, 0L, 0, false, 1, 0, titleStyle,
                        composer, 1572864, 24576, 114616);
                AppComposablesKt.ConditionalCheckmark(z, null, composer, i2 >> 6 & 0xe);
                composer.endNode();
                // Flags 0 and 6 leave the label's color to the theme default.
                ChannelLabel(turnableRoute2, null, 0L, composer, 0, 6);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                modifier = companion;
                composer.startReplaceGroup(-1187261143);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        Modifier modifier4 = modifier;
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // modifier4 holds the modifier this call actually used, so a restart repeats it.
            t.updateScope(new RouteDetailsContent(turnableConfig, modifier4, z, i));
        }
    }

    /**
     * Shows the routes in a HistoryEntry sheet titled with route_title. The selection callback is
     * rebuilt only when onSelect's bits read 32, and the label provider when the turnableConfig
     * instance changes. onDismiss is passed through without being compared.
     */
    public static final void RoutePicker(TurnableConfig turnableConfig, ActionFunction onSelect, ValueProvider onDismiss,
            Composer composer, int i) {
        composer.startRestartGroup(-1544344416);
        int dirty = i | (composer.changedInstance(turnableConfig) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        int selectedFlag = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = StringResources.getString(R.string.route_title, composer);
            List routes = turnableConfig.getRoutes();
            // dirty & 0x70 isolates onSelect's two bits: 32 means the composer saw a different
            // callback, 16 means the same one.
            int selectChanged = (dirty & 0x70) != 32 ? 0 : selectedFlag;
            Object onItemSelected = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (selectChanged != 0 || onItemSelected == empty) {
                onItemSelected = new SelectionCallback(0, onSelect);
                composer.updateRememberedValue(onItemSelected);
            }
            ActionFunction selectionCallback = (ActionFunction) onItemSelected;
            boolean configChanged = composer.changedInstance(turnableConfig);
            Object labelProvider = composer.rememberedValue();
            if (configChanged || labelProvider == empty) {
                labelProvider = new LabelProvider(9, turnableConfig);
                composer.updateRememberedValue(labelProvider);
            }
            AppComposablesKt.HistoryEntry(title, routes, selectionCallback, onDismiss, null, (ActionFunction) labelProvider,
                    SheetDefaults.routeItemContent, composer, 12585984);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ProfileEditorContent also backs the guide links and the transport picker restart,
            // each told apart by its last argument.
            scope.updateScope(new ProfileEditorContent(turnableConfig, onSelect, onDismiss, i, 7));
        }
    }

    /**
     * Offers a fixed list of four transports, each a pair of stored value and display label, such
     * as vp8channel shown as VP8Channel. The option list is built on every run of the body.
     */
    public static final void TransportPicker(String transport, ActionFunction onSelect, ValueProvider onDismiss,
            Composer composer, int i) {
        composer.startRestartGroup(-1611881771);
        int dirty = i | (composer.changed(transport) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        int unchangedFlag = 0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            List options = ListFactory.listOf(new ValuePair[]{new ValuePair("datachannel", "DataChannel"),
                    new ValuePair("vp8channel", "VP8Channel"), new ValuePair("seichannel", "SEIChannel"),
                    new ValuePair("videochannel", "VideoChannel")});
            String label = StringResources.getString(R.string.olcrtc_transport_label, composer);
            int selectChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onItemSelected = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (selectChanged != 0 || onItemSelected == empty) {
                onItemSelected = new SelectionCallback(1, onSelect);
                composer.updateRememberedValue(onItemSelected);
            }
            ActionFunction selectionCallback = (ActionFunction) onItemSelected;
            // dirty & 0xe equal to 4 means the current transport differs from the last
            // composition, so the matcher that marks the selected option is rebuilt.
            int transportChanged = (dirty & 0xe) == 4 ? 1 : unchangedFlag;
            Object selectedMatcher = composer.rememberedValue();
            if (transportChanged != 0 || selectedMatcher == empty) {
                selectedMatcher = new SelectedMatcher(transport, 3);
                composer.updateRememberedValue(selectedMatcher);
            }
            AppComposablesKt.HistoryEntry(label, options, selectionCallback, onDismiss, null, (ActionFunction) selectedMatcher,
                    SheetDefaults.transportItemContent, composer, 12586032);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileEditorContent(transport, onSelect, onDismiss, i, 8));
        }
    }

    /**
     * Draws a rounded surface with the progress label in the given color. dirty << 6 & 0x380 moves
     * color's bits from the first slot to the third, matching its place in RoundedSurface, so 4
     * becomes 256.
     */
    public static final void ProgressIndicatorRow(long color, Composer composer, int i) {
        composer.startRestartGroup(-2014525564);
        int dirty = (composer.changed(color) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppComposablesKt.RoundedSurface(true, true, color, null, null, false, SheetDefaults.progressLabel, composer,
                    dirty << 6 & 0x380 | 0xc00036, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRowContent(i, 0, color));
        }
    }

    /**
     * Draws three panels for the turnable protocol: route, which gets onOpenRoutePicker;
     * connection details, with the address, its validity and onShowInfo; and server settings.
     * Unlike OlcrtcSections there is no transport panel. onOpenRoutePicker and onShowInfo are not
     * compared for skipping.
     */
    public static final void TurnableSections(TurnableConfig turnableConfig, ActionFunction onConfigChange, String address,
            ActionFunction onAddressChange, boolean addressValid, boolean enabled, ClientConfig config, long color,
            ValueProvider onOpenRoutePicker, ValueProvider onShowInfo, Composer composer, int i) {
        composer.startRestartGroup(1021462706);
        int dirty = i | (composer.changedInstance(turnableConfig) ? 4 : 2) | (composer.changedInstance(onConfigChange) ? 32 : 16)
                | (composer.changed(address) ? 256 : 128) | (composer.changedInstance(onAddressChange) ? 2048 : 1024)
                | (composer.changed(addressValid) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changedInstance(config) ? 1048576 : 524288) | (composer.changed(color) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Context context = (Context) composer.consume(ContextLocals.LocalContext);
            AppComposablesKt.PagePanel(StringResources.getString(R.string.route_title, composer), null,
                    ComposableLambdas.composableLambda(-1945143151,
                            new TurnableRouteContent(color, context, onOpenRoutePicker, turnableConfig, config, 0), composer),
                    composer, 384, 2);
            AppComposablesKt.PagePanel(StringResources.getString(R.string.connection_details, composer), null,
                    ComposableLambdas.composableLambda(-1559319288,
                            new TurnableConnectionContent(color, address, enabled, onAddressChange, addressValid, config,
                                    onShowInfo, turnableConfig, onConfigChange), composer),
                    composer, 384, 2);
            AppComposablesKt.PagePanel(StringResources.getString(R.string.server_settings_title, composer), null,
                    ComposableLambdas.composableLambda(-980553143,
                            new ConnectionScreenContent(color, turnableConfig, context, onConfigChange, enabled, config), composer),
                    composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TurnableSectionsContent(turnableConfig, onConfigChange, address, onAddressChange,
                    addressValid, enabled, config, color, onOpenRoutePicker, onShowInfo, i));
        }
    }

    // Blocks the calling background thread until the task completes
    public static Object await(TaskImpl task) throws InterruptedException, ExecutionException {
        // The main thread is rejected first. On a thread that has a Looper, the handler thread
        // named below is rejected too; a thread without a Looper skips that name check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                String name = looper.getThread().getName();
                if (name == "GoogleApiHandler" || name != null && name.equals("GoogleApiHandler")) {
                    Checks.fail("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
            }
            // A task that is already complete returns at once, without registering any listener.
            if (task.isComplete()) {
                return getResult(task);
            }
            // One AwaitListener is registered for success, failure and cancellation through the
            // direct executor, so any of the three outcomes can release the latch the caller waits
            // on.
            AwaitListener listener = new AwaitListener(0);
            InlineExecutor executor = ExecutorHolder.direct;
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, listener);
            // The cancel entry is added straight to listenerQueue rather than through an add
            // method. flushIfComplete then follows that insertion, covering a task that completed
            // after the isComplete check.
            CanceledListenerEntry entry = new CanceledListenerEntry((Executor) executor, (CancelListener) listener);
            task.listenerQueue.add(entry);
            task.flushIfComplete();
            ((CountDownLatch) listener.latch).await();
            return getResult(task);
        }
        // Reached only on the main thread. The null return applies only if Checks.fail comes back.
        Checks.fail("Must not be called on the main application thread");
        return null;
    }

    /**
     * Success is checked first, so a successful task returns its result. A canceled task throws
     * CancellationException, and any other outcome is wrapped in ExecutionException with the
     * task's exception as cause. Both calls in await come after the task is complete.
     */
    public static Object getResult(TaskImpl task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
