/*
 * Compose UI for a log screen. LogList collects the view model's log, display and status flows,
 * remembers scroll-follow state, and starts effects that react to new entries and to whether the
 * list is at its bottom. It then builds a scaffold with a top bar and the list content. LogLine
 * renders one line: it classifies the text by keyword as error, warning, success, section or
 * plain, and picks a theme or status color for a side bar and the text. Both functions register
 * restart lambdas so Compose can re-run them with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Locale;

public abstract class LogComponents {

    /**
     * Shared styling constants: a surface-container color role, a 3-unit border width and an
     * extra-small corner shape.
     */
    public static final ColorRole containerColor = ColorRole.SurfaceContainer;
    public static final float borderWidth = 3.0f;
    public static final CornerShape cornerShape = CornerShape.CornerExtraSmall;

    public static final void LogLine(String text, Composer $composer, int $changed) {
        long containerColor;

        $composer.startRestartGroup(-606621677);
        // Change bits 4 and 2 mark text as changed or unchanged and merge with the caller's flags,
        // so the body is skipped when text is known to be the same.
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Keyword checks run on a Locale.ROOT lowercase copy so matching ignores case in any
            // device locale; the section marker is tested on the raw text.
            String lower = text.toLowerCase(Locale.ROOT);
            boolean isSection = ValidationHelper.startsWith(text, "===", false);
            // Tag prefixes are only passed on to the text composable; they never change the color
            // or add a bar.
            boolean isTag = ValidationHelper.startsWith(lower, "[xray]", false)
                    || ValidationHelper.startsWith(lower, "[vpn]", false)
                    || ValidationHelper.startsWith(lower, "[proxy]", false)
                    || ValidationHelper.startsWith(lower, "[dualroute]", false)
                    || ValidationHelper.startsWith(lower, "[hev-socks5-tunnel]", false);
            // Error keywords, Russian and English, outrank every other category; e.g. "worker
            // started, then failed" holds both "started" and "failed" and is colored as an error.
            boolean isError = StringUtils.contains(lower, "ошибка", false)
                    || StringUtils.contains(lower, "error", false)
                    || StringUtils.contains(lower, "критическая", false)
                    || StringUtils.contains(lower, "failed", false)
                    || StringUtils.contains(lower, "fatal", false)
                    || StringUtils.contains(lower, "panic", false)
                    || StringUtils.contains(lower, "did not complete", false);
            boolean isWarn = StringUtils.contains(lower, "watchdog", false)
                    || StringUtils.contains(lower, "перезапуск", false)
                    || StringUtils.contains(lower, "quota", false)
                    || StringUtils.contains(lower, "warn", false)
                    || StringUtils.contains(lower, ">>>", false)
                    || StringUtils.contains(lower, "stopped", false)
                    || StringUtils.contains(lower, "connection lost", false);
            boolean isSuccess = StringUtils.contains(lower, "запущен", false)
                    || StringUtils.contains(lower, "подключен", false)
                    || StringUtils.contains(lower, "success", false)
                    || StringUtils.contains(lower, "started", false)
                    || StringUtils.contains(lower, "established", false)
                    || StringUtils.contains(lower, "connected", false)
                    || StringUtils.contains(lower, "received handshake", false)
                    || StringUtils.contains(lower, "peer online", false);
            // Priority runs error, warning, success, section, plain; e.g. "=== connected ===" gets
            // the success color, not the highlight, because isSuccess is tested first.
            if (isError) {
                $composer.startReplaceGroup(1152162488);
                containerColor = ((ThemeColors) $composer.consume(ThemeLocal.LocalAppTheme)).colors.error;
                $composer.endReplaceGroup();
            } else if (isWarn) {
                $composer.startReplaceGroup(1152164442);
                containerColor = ((StatusColors) $composer.consume(StatusColorLocals.LocalStatusColors)).warning;
                $composer.endReplaceGroup();
            } else if (isSuccess) {
                $composer.startReplaceGroup(1152166458);
                containerColor = ((StatusColors) $composer.consume(StatusColorLocals.LocalStatusColors)).success;
                $composer.endReplaceGroup();
            } else if (isSection) {
                $composer.startReplaceGroup(1152168218);
                containerColor = ((ThemeColors) $composer.consume(ThemeLocal.LocalAppTheme)).colors.highlight;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1152169987);
                containerColor = ((ThemeColors) $composer.consume(ThemeLocal.LocalAppTheme)).colors.plain;
                $composer.endReplaceGroup();
            }
            // The row fills the width, padded by 16 and 3. The steps that follow create or reuse
            // its layout node and set the measure policy, locals, key hash and modifier before any
            // child is emitted.
            Modifier row = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Dimens.INSTANCE, 1.0f), 16.0f, 3.0f);
            ImageHolder painter = PainterFactory.rowPolicy(ShapeToken.rowStart, IconTokens.alignment, $composer, 48);
            int $composer2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap image = $composer.getCurrentCompositionLocalMap();
            Modifier marker = LayoutModifier.materialize($composer, row);
            KeyHolder.companion.getClass();
            Function0 factory = ComposerKeys.nodeFactory;
            $composer.startReusableNode();
            // getInserting is true when this node is composed for the first time, so a new node is
            // created; otherwise the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(ComposerKeys.setMeasurePolicy, $composer, painter);
            ComposerSetter.set(ComposerKeys.setLocals, $composer, image);
            ComposerSetter.set(ComposerKeys.setKeyHash, $composer, Integer.valueOf($composer2));
            ComposerSetter.set(ComposerKeys.setModifier, $composer, marker);
            // Only categorized lines get the 5-unit colored bar; plain and tag-only lines get an
            // empty 11-wide spacer instead.
            if (isSection || isError || isWarn || isSuccess) {
                $composer.startReplaceGroup(-607356840);
                Modifier bar = SizeModifiers.size(PaddingModifiers.paddingWithDefaults(Dimens.INSTANCE, 0.0f, 5.0f, 6.0f, 0.0f, 9), 5.0f);
                AlignmentHelper.box(BackgroundModifiers.background(bar, containerColor, ColorDefaults.defaultShape), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-607138786);
                SpacerHelper.spacer($composer, SizeModifiers.width(Dimens.INSTANCE, 11.0f));
                $composer.endReplaceGroup();
            }
            // The text composable receives the section and tag flags and the chosen color, wrapped
            // by TextSelection.container.
            TextSelection.container(null, ComposableLambdas.rememberLambda(-1338951764, new LogLineText(isSection, isTag, text, containerColor), $composer), $composer, 48);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When a restart scope comes back, it is given a lambda that re-runs LogLine with the same
        // text and flags.
        ScopeUpdateScope sr = $composer.endRestartGroup();
        if (sr != null) {
            sr.updateScope(new AppComposables(text, $changed));
        }
    }

    public static final void LogList(MainViewModel mainViewModel, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1175064987);
        // Change bits are 4 or 2 for the view model (instance identity) and 32 or 16 for the
        // modifier. E.g. both unchanged with $changed 0 gives 18, the mask 0x13 keeps 18, and the
        // body may be skipped.
        int $dirty = ($composer.changedInstance(mainViewModel) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidLocals.LocalContext);
            Clipboard clipboard = (Clipboard) $composer.consume(UiLocals.LocalClipboard);
            // Each rememberedValue/EMPTY check computes its value only on first composition and
            // stores it in the slot table; slots are matched by position, so these reads must keep
            // their order.
            Object $result = $composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if ($result == empty) {
                // The coroutine scope is created once and handed to both the top bar and the
                // content lambdas.
                $result = Effects.createScope($composer);
                $composer.updateRememberedValue($result);
            }
            CoroutineScope scope = (CoroutineScope) $result;
            State logs = FlowStates.collectAsState(mainViewModel.logFlow, $composer);
            State display = FlowStates.collectAsState(mainViewModel.displayFlow, $composer);
            State status = FlowStates.collectAsState(mainViewModel.statusFlow, $composer);
            LazyListState selection = ListScrollStates.remember($composer);
            Object $result1 = $composer.rememberedValue();
            if ($result1 == empty) {
                // Seeded once from the log count at first composition, e.g. 40 when 40 entries
                // exist, then handed to AutoScrollEffect.
                int size = ((List) logs.getValue()).size();
                MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(size);
                $composer.updateRememberedValue(counter);
                $result1 = counter;
            }
            MutableIntState lastLogCount = (MutableIntState) $result1;
            Object $result2 = $composer.rememberedValue();
            if ($result2 == empty) {
                LogEntry last = (LogEntry) ListHelpers.lastOrNull((List) logs.getValue());
                // Starts as the last entry's id, or null when the log list is empty.
                $result2 = StateFactory.mutableStateOf(last != null ? Long.valueOf(last.id) : null);
                $composer.updateRememberedValue($result2);
            }
            MutableState lastLogId = (MutableState) $result2;
            Object $result3 = $composer.rememberedValue();
            if ($result3 == empty) {
                // Follow mode starts off; the same state goes to AutoScrollEffect,
                // BottomStateEffect and the list content.
                $result3 = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue($result3);
            }
            MutableState followState = (MutableState) $result3;
            // The effect block is rebuilt when the logs state object or the scroll state changes,
            // but its launch is keyed on the constant UnitValue.INSTANCE, so key changes never
            // restart it.
            boolean invalid = $composer.changed(logs) | $composer.changed(selection);
            Object $result4 = $composer.rememberedValue();
            if (invalid || $result4 == empty) {
                $result4 = new ScrollEffect(selection, logs, null, 0);
                $composer.updateRememberedValue($result4);
            }
            Effects.launchedEffect((SuspendBlock) $result4, $composer, UnitValue.INSTANCE);
            Object $result5 = $composer.rememberedValue();
            if ($result5 == empty) {
                $result5 = StateFactory.derivedStateOf(new ScrollQuery(selection, 1));
                $composer.updateRememberedValue($result5);
            }
            State isAtBottom = (State) $result5;
            List logList = (List) logs.getValue();
            boolean invalid1 = $composer.changed(logs) | $composer.changed(selection);
            Object $result6 = $composer.rememberedValue();
            if (invalid1 || $result6 == empty) {
                $result6 = new AutoScrollEffect(selection, logs, lastLogId, lastLogCount, followState, null);
                $composer.updateRememberedValue($result6);
            }
            // Keyed on the current list value, so this effect is cancelled and relaunched whenever
            // logFlow emits a different list.
            Effects.launchedEffect((SuspendBlock) $result6, $composer, logList);
            Boolean atBottom = (Boolean) isAtBottom.getValue();
            Object $result7 = $composer.rememberedValue();
            if ($result7 == empty) {
                // Created once but relaunched each time the Boolean read from isAtBottom changes,
                // e.g. from false to true.
                $result7 = new BottomStateEffect(isAtBottom, followState, null, 22);
                $composer.updateRememberedValue($result7);
            }
            Effects.launchedEffect((SuspendBlock) $result7, $composer, atBottom);
            // $dirty >> 3 & 0xe moves the modifier's change bits into the slot of scaffold's first
            // parameter. The top bar gets the context, clipboard and scope, and the content gets
            // the scroll, follow, status and display state.
            ScaffoldLayout.scaffold(modifier,
                    ComposableLambdas.rememberLambda(32602207, new LogTopBar(context, mainViewModel, scope, clipboard, logs, 5), $composer),
                    null, null, null, 0, 0L, 0L, new ZeroInsets(),
                    ComposableLambdas.rememberLambda(170221738, new LogListContent(logs, mainViewModel, selection, status, display, followState, scope), $composer),
                    $composer, $dirty >> 3 & 0xe | 0x30000030, 252);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope sr = $composer.endRestartGroup();
        if (sr != null) {
            sr.updateScope(new LogListRestart(mainViewModel, modifier, $changed, 1));
        }
    }
}
