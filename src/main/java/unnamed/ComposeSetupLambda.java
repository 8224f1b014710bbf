/*
 * Builds several Compose content bodies behind one BinaryFunction. Each instance stores a kind and
 * five untyped slots, and apply(composer, changedBits) casts the slots back to the types its kind
 * expects, then emits that UI fragment. Every case except 4 first asks the composer whether to run
 * and calls skipToGroupEnd otherwise. Cases 0, 1, 2 and 6 open layout nodes, give each one its
 * measure policy, locals, key hash and modifier, emit children, and close each node with endNode.
 * Handlers are cached with rememberedValue and rebuilt only when a compared input changes or
 * nothing is stored yet.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.WgConfig;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XrayConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

// Composable content lambdas; kind selects which body apply() runs.
public final class ComposeSetupLambda implements BinaryFunction {
    /**
     * Set once per instance. Values 0 to 7 pick a case in apply. 8, or any other value, falls to
     * the default branch, which expects an MutableState in arg1, a Context in arg0 and
     * ValueHolders in arg2, arg3 and arg4.
     */
    public final int kind;
    /**
     * These slots are filled by the constructors and read back by apply, and their types depend on
     * kind. For example, arg0 is a Context for kinds 0, 1, 3, 5, 7 and 8, a MainViewModel for kind
     * 4, a Modifier for kind 6 and a String for kind 2, so a slot filled with the wrong type fails
     * at the cast in apply.
     */
    public final Object arg0;
    public final Object arg3;
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;

    /**
     * Builds kind 4. viewModel goes to arg0, provider to arg4, provider2 to arg1, function to arg3
     * and modifier to arg2; case 4 reads each back in the same role and forwards all five to
     * ScaffoldHelper.a. The trailing int is not stored.
     */
    public ComposeSetupLambda(MainViewModel viewModel, ValueProvider provider, ValueProvider provider2, BinaryFunction function, Modifier modifier, int unused) {
        kind = 4;
        arg0 = viewModel;
        arg4 = provider;
        arg1 = provider2;
        arg3 = function;
        arg2 = modifier;
    }

    /**
     * Builds kind 7. Context goes to arg0, viewModel to arg1 and holder to arg2, with the two
     * texts in arg3 and arg4. Case 7 passes all five to DispatchAction as the toggle row's
     * handler.
     */
    public ComposeSetupLambda(MainViewModel viewModel, ValueHolder holder, Context context, String primaryText, String secondaryText) {
        kind = 7;
        arg2 = holder;
        arg0 = context;
        arg1 = viewModel;
        arg3 = primaryText;
        arg4 = secondaryText;
    }

    /**
     * Builds kind 6. The caller's modifier goes to arg0 and configState to arg1. The renderer goes
     * to arg2, callable to arg3 and provider to arg4. Case 6 invokes callable and then renderer
     * inside one box.
     */
    public ComposeSetupLambda(Modifier modifier, MutableState configState, ComposableFunction0 callable, Function3 renderer, ValueProvider provider) {
        kind = 6;
        arg0 = modifier;
        arg1 = configState;
        arg3 = callable;
        arg2 = renderer;
        arg4 = provider;
    }

    /**
     * Builds kind 3. The first parameter, provider, lands in arg4, and the last, context, lands in
     * arg0. Case 3 reads them from those slots to build ConfigLambda, and holder1 in arg3 feeds
     * only the icon content.
     */
    public ComposeSetupLambda(ValueProvider provider, MainViewModel viewModel, ValueHolder holder, ValueHolder holder1, Context context) {
        kind = 3;
        arg0 = context;
        arg2 = holder;
        arg1 = viewModel;
        arg4 = provider;
        arg3 = holder1;
    }

    /**
     * viewModel goes into arg3 and launcher into arg1, the reverse of what the parameter
     * order suggests. Case 1 in apply reads them from these slots.
     */
    public ComposeSetupLambda(Context context, MainViewModel viewModel, ActivityResultLauncher launcher, ValueHolder holder, ValueHolder holder1) {
        kind = 1;
        arg0 = context;
        arg3 = viewModel;
        arg1 = launcher;
        arg2 = holder;
        arg4 = holder1;
    }

    /**
     * Kinds 0, 2 and 5 have no dedicated constructor, so they are built only through this one.
     * Parameters fill arg0, arg1, arg3, arg4 and then arg2, so the fifth value ends up in arg2 and
     * not arg4. Callers must follow this order for the casts in apply to succeed.
     */
    public ComposeSetupLambda(Object arg0Value, Object arg1Value, Object arg3Value, Object arg4Value, Object arg2Value, int kind) {
        this.kind = kind;
        this.arg0 = arg0Value;
        this.arg1 = arg1Value;
        this.arg3 = arg3Value;
        this.arg4 = arg4Value;
        this.arg2 = arg2Value;
    }

    /**
     * Builds kind 8, which apply handles in its default branch. configState goes to arg1 and the
     * Context to arg0. The xray, WireGuard and VLESS holders go to arg2, arg3 and arg4 in that
     * order.
     */
    public ComposeSetupLambda(MutableState configState, Context context, ValueHolder holder, ValueHolder holder1, ValueHolder holder2) {
        kind = 8;
        arg1 = configState;
        arg0 = context;
        arg2 = holder;
        arg3 = holder1;
        arg4 = holder2;
    }

    /**
     * target must be the Composer and changed the boxed change bits. Every branch returns Unit
     * except one path in the default case: a protocol entry without a label reaches
     * Failures.unreachable, and apply then returns null. A slot of the wrong type throws
     * ClassCastException at its cast.
     */
    @Override
    public final Object apply(Object target, Object changed) {
        int type = kind;
        // Dimens.INSTANCE is the base Modifier passed first to the size, height, padding and
        // fillMaxWidth helpers, so each such chain starts from it.
        Modifier dimens = Dimens.INSTANCE;
        // rememberedValue returns this marker when no value has been stored for the slot yet. Each
        // cache check below compares against it by identity, so the first composition always
        // builds the handler.
        Object sentinel = ThemeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // This flag stays false except in the default case. Cases 3, 5 and 7 use it as the
        // alternative in shouldExecute, which makes their test the same as the plain (changedBits
        // & 3) != 2 form used elsewhere.
        boolean defaultFlag = false;
        // The slots are copied into locals once, and each case casts them to its own types.
        Object slot4 = arg4;
        Object slot3 = arg3;
        Object slot2 = arg2;
        Object slot0 = arg0;
        Object slot1 = arg1;
        switch (type) {
            case 0:
                {
                    Context context = (Context) slot0;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) slot1;
                    ActivityResultLauncher launcher1 = (ActivityResultLauncher) slot3;
                    ValueProvider provider = (ValueProvider) slot4;
                    ValueHolder holder = (ValueHolder) slot2;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    // The body runs only when R accepts these two values. When (changedBits & 3)
                    // equals 2, the second argument is false. Otherwise the else branch calls
                    // composer.skipToGroupEnd() and nothing below is built.
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // fillMaxSize is the outer box's modifier, the base of the gradient box's
                        // background and the start of the column's insets and padding chain.
                        Modifier base = SizeModifiers.fillMaxSize;
                        // The outer box aligns its children to the top start.
                        MeasurePolicy alignment = BoxLayouts.boxPolicy(IconTokens.topStart, false);
                        // The compound key hash is folded to an int with Long.hashCode and set on
                        // the node below. Each later node reads its own hash after the previous
                        // node is open.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped = LayoutModifier.materialize(composer, base);
                        KeyHolder.companion.getClass();
                        Function0 key = ComposerKeys.nodeFactory;
                        // This opens the outer box. Its matching endNode comes right after the
                        // gradient box, so the padded column started later is a sibling of this
                        // box, not a child.
                        composer.startReusableNode();
                        // On first composition the node is created from nodeFactory; on
                        // recomposition the existing node is reused. In both cases the four
                        // setters that follow bring it up to date.
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        // Each node gets its measure policy, then composition locals, then key
                        // hash, then modifier, before any child is emitted. The nested nodes
                        // repeat these steps, with ExceptionFactory.setKeyHash taking the key hash
                        // step.
                        Object keyF = ComposerKeys.setMeasurePolicy;
                        ComposerSetter.set(keyF, composer, alignment);
                        Object keyE = ComposerKeys.setLocals;
                        ComposerSetter.set(keyE, composer, rootGroup);
                        Integer hashBoxed = hashCode;
                        Object keyG = ComposerKeys.setKeyHash;
                        ComposerSetter.set(keyG, composer, hashBoxed);
                        // blockH reads the same ComposerKeys.setKeyHash field as keyG, and both
                        // are passed to ExceptionFactory.setKeyHash for the nested nodes.
                        Object blockH = ComposerKeys.setKeyHash;
                        Object keyD = ComposerKeys.setModifier;
                        ComposerSetter.set(keyD, composer, wrapped);
                        ColorValue[] colors = new ColorValue[2];
                        // The gradient's first color is the theme primary at 5% alpha and its
                        // second is transparent. An opaque primary therefore becomes a faint tint
                        // that fades to nothing.
                        long fadedColor = ColorValue.withAlpha(0.05F, ThemeHolder.colors(composer).primary);
                        colors[0] = new ColorValue(fadedColor);
                        long clearColor = ColorValue.TRANSPARENT;
                        colors[1] = new ColorValue(clearColor);
                        Brush colorList = GradientFactory.verticalGradient(CollectionUtils.listOf(colors));
                        AlignmentHelper.box(BackgroundModifiers.background(base, colorList, ColorDefaults.defaultShape), composer, 0);
                        composer.endNode();
                        // Status bar insets are applied first, then navigation bar insets, then
                        // padding of 24 and 32, all on top of fillMaxSize.
                        Modifier padded = PaddingModifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(base)), 24.0F, 32.0F);
                        Alignment.Horizontal iconSpec = IconTokens.primary;
                        // The column uses Arrangement center for its vertical arrangement and
                        // IconTokens.primary for horizontal alignment.
                        ChipSpec chipSpec = ChipTokens.columnPolicy(Arrangement.INSTANCE.getCenter(), iconSpec, composer, 48);
                        int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup1 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped1 = LayoutModifier.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(keyF, composer, chipSpec);
                        ComposerSetter.set(keyE, composer, rootGroup1);
                        ExceptionFactory.setKeyHash(hashCode1, composer, keyG, composer, blockH);
                        ComposerSetter.set(keyD, composer, wrapped1);
                        // Two SizeSpec spacers bracket the content inside the column: 1.0 above
                        // the logo box and 1.2 below the subtitle.
                        SpacerHelper.spacer(composer, new SizeSpec(1.0F, true));
                        Alignment colorRole = IconTokens.center;
                        // This 240-sized box centers its two circular surfaces.
                        Modifier padded2 = SizeModifiers.size(dimens, 240.0F);
                        MeasurePolicy alignment2 = BoxLayouts.boxPolicy(colorRole, false);
                        int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup2 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped2 = LayoutModifier.materialize(composer, padded2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(keyF, composer, alignment2);
                        ComposerSetter.set(keyE, composer, rootGroup2);
                        ExceptionFactory.setKeyHash(hashCode2, composer, keyG, composer, blockH);
                        ComposerSetter.set(keyD, composer, wrapped2);
                        Modifier sized = SizeModifiers.size(dimens, 180.0F);
                        // holder's value is read as a float v and applied as the halo's offset on
                        // both axes. For example, v = 8 gives offset(8, 8), and v = 0 leaves the
                        // halo centered.
                        float floatValue = ((Number) holder.getValue()).floatValue();
                        Modifier offset = OffsetModifier.offset(sized, floatValue, floatValue);
                        BrushHolder brush = ColorDefaults.circle;
                        // The halo is a 180-sized circle filled with the container color at 30%
                        // alpha, with empty content.
                        CardHelper.surface(offset, brush, ColorValue.withAlpha(0.3F, ThemeHolder.colors(composer).containerColor), 0L, 0.0F, 0.0F, TextStyleHolder.emptyContent, composer, 12582912, 120);
                        // The 128-sized logo circle uses the full container color and follows the
                        // halo in the same centered box.
                        CardHelper.surface(SizeModifiers.size(dimens, 128.0F), brush, ThemeHolder.colors(composer).containerColor, 0L, 2.0F, 0.0F, TextStyleHolder.logoContent, composer, 12607494, 104);
                        // This closes the 240 box, so the title and subtitle that follow are
                        // children of the column.
                        composer.endNode();
                        SpacerHelper.spacer(composer, SizeModifiers.height(dimens, 48.0F));
                        // The title is bold headerStyle text in the secondaryText color.
                        String title = StringResources.stringResource(R.string.onboarding_title, composer);
                        TextColorToken titleInfo = ThemeHolder.typography(composer).headerStyle;
                        TextAlignEnum alignEnum = TextAlignEnum.boldWeight;
                        TextComposable.text(title, null, ThemeHolder.colors(composer).secondaryText, 0L, alignEnum, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, titleInfo, composer, 1572864, 0,
                                129978);
                        SpacerHelper.spacer(composer, SizeModifiers.height(dimens, 16.0F));
                        String subtitle = StringResources.stringResource(R.string.onboarding_subtitle, composer);
                        TextColorToken subtitleInfo = ThemeHolder.typography(composer).bodyStyle;
                        long subtitleColor = ThemeHolder.colors(composer).mutedText;
                        // The subtitle is bodyStyle text in mutedText, with symmetric padding of
                        // 12 and 0.
                        TextComposable.text(subtitle, PaddingModifiers.paddingSymmetric(dimens, 12.0F, 0.0F, 2), subtitleColor, 0L, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, subtitleInfo, composer, 48,
                                0, 130040);
                        SpacerHelper.spacer(composer, new SizeSpec(1.2F, true));
                        // The inputs are combined with | rather than ||, so every changed call
                        // runs on every pass and each input's stored comparison stays in step. A
                        // new context, either launcher or provider rebuilds the ConfigLambda.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(launcher) | composer.changedInstance(launcher1) | composer.changed(provider);
                        Object cached = composer.rememberedValue();
                        if (inputsChanged || cached == sentinel) {
                            // The handler captures context, both launchers and provider, and the
                            // int 13 is passed as is.
                            ConfigLambda lambda = new ConfigLambda(context, launcher, launcher1, provider, 13);
                            composer.updateRememberedValue(lambda);
                            cached = lambda;
                        }
                        // The button uses the remembered handler as its action. It fills the width
                        // at 56 high and takes its shape from the LocalAppTheme control shape.
                        DialogHelper.button((ValueProvider) cached, SizeModifiers.height(SizeModifiers.fillMaxWidth(dimens, 1.0F), 56.0F), false, ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).shapes.control, null, null, null,
                                TextStyleHolder.startLabel, composer, 805306416, 500);
                        // This closes the column, the last node still open in this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) slot0;
                    MainViewModel viewModel = (MainViewModel) slot3;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) slot1;
                    ValueHolder holder = (ValueHolder) slot2;
                    ValueHolder holder1 = (ValueHolder) slot4;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // The outer row spans the width with spaceBetween. The inner info row
                        // therefore sits at the start, and the action button emitted last sits at
                        // the end.
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(dimens, 1.0F);
                        Alignment.Vertical verticalAlignment = IconTokens.centerVertically;
                        MeasurePolicy painter = PainterFactory.rowPolicy(ShapeToken.spaceBetween, verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped = LayoutModifier.materialize(composer, fillWidth);
                        KeyHolder.companion.getClass();
                        Function0 key = ComposerKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Object keyF = ComposerKeys.setMeasurePolicy;
                        ComposerSetter.set(keyF, composer, painter);
                        Object keyE = ComposerKeys.setLocals;
                        ComposerSetter.set(keyE, composer, rootGroup);
                        Integer hashBoxed = hashCode;
                        Object keyG = ComposerKeys.setKeyHash;
                        ComposerSetter.set(keyG, composer, hashBoxed);
                        Object blockH = ComposerKeys.setKeyHash;
                        Object keyD = ComposerKeys.setModifier;
                        ComposerSetter.set(keyD, composer, wrapped);
                        // The inner row's modifier is SizeSpec(1.0F, true), and it holds the badge
                        // and a text column.
                        SizeSpec spacer = new SizeSpec(1.0F, true);
                        MeasurePolicy painter1 = PainterFactory.rowPolicy(ShapeToken.rowStart, verticalAlignment, composer, 48);
                        int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup1 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped1 = LayoutModifier.materialize(composer, spacer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(keyF, composer, painter1);
                        ComposerSetter.set(keyE, composer, rootGroup1);
                        ExceptionFactory.setKeyHash(hashCode1, composer, keyG, composer, blockH);
                        ComposerSetter.set(keyD, composer, wrapped1);
                        // The badge content is ContentLambda over holder, kept by rememberLambda
                        // under a fixed key.
                        AppComposablesKt.CircularBadge(null, ComposableLambdas.rememberLambda(-271546075, new ContentLambda(holder, 2), composer), composer, 48);
                        ChipSpec chipSpec = ChipTokens.columnPolicy(new ScaleSpec(2.0F, new ScaleHelper(20)), IconTokens.middle, composer, 6);
                        int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup2 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped2 = LayoutModifier.materialize(composer, dimens);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(keyF, composer, chipSpec);
                        ComposerSetter.set(keyE, composer, rootGroup2);
                        ExceptionFactory.setKeyHash(hashCode2, composer, keyG, composer, blockH);
                        ComposerSetter.set(keyD, composer, wrapped2);
                        int coreName;
                        int coreLabel;
                        // holder's Boolean picks the heading: true shows custom_core and false
                        // shows builtin_core. Each choice uses its own group key, so the two
                        // headings are tracked apart.
                        if ((Boolean) holder.getValue()) {
                            coreName = 815846117;
                            coreLabel = R.string.custom_core;
                        } else {
                            coreName = 815847462;
                            coreLabel = R.string.builtin_core;
                        }
                        AppComposablesKt.SectionHeader(ExceptionFactory.groupedString(composer, coreName, coreLabel, composer, false), null, false, composer, 0, 6);
                        String dateText;
                        // For the custom core, the caption comes from holder1's Long time
                        // formatted and wrapped in kernel_date_format. A null holder1 falls back
                        // to loaded_from_memory, and the built-in core always shows from_apk.
                        if ((Boolean) holder.getValue()) {
                            composer.startReplaceGroup(-478377390);
                            Number value = (Long) holder1.getValue();
                            String formatted;
                            // Each branch opens and closes its own replace group, even when the
                            // group is empty. Both outcomes therefore leave balanced groups with
                            // distinct keys, which the composer needs to match this branch on the
                            // next pass.
                            if (value == null) {
                                composer.startReplaceGroup(-478355629);
                                composer.endReplaceGroup();
                                formatted = null;
                            } else {
                                composer.startReplaceGroup(-478355628);
                                long longValue = value.longValue();
                                // The pattern gives day.month.year and 24-hour time.
                                // SimpleDateFormat here uses the locale from LocalsKey.locale and
                                // the JVM default time zone.
                                formatted = new SimpleDateFormat("dd.MM.yyyy HH:mm", ((LocaleKey) composer.consume(LocalsKey.locale)).locale)
                                        .format(new Date(longValue));
                                composer.endReplaceGroup();
                            }
                            if (formatted == null) {
                                composer.startReplaceGroup(-478185687);
                                composer.endReplaceGroup();
                                dateText = null;
                            } else {
                                composer.startReplaceGroup(-478185686);
                                dateText = StringResources.format(R.string.kernel_date_format, new Object[]{formatted}, composer);
                                composer.endReplaceGroup();
                            }
                            // When no date text was built, the loaded_from_memory string is used
                            // inside its own group. The non-null path records an empty group
                            // instead, so both paths have the same shape.
                            if (dateText == null) {
                                dateText = ExceptionFactory.groupedString(composer, 815860524, R.string.loaded_from_memory, composer, false);
                            } else {
                                composer.startReplaceGroup(815852464);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            dateText = ExceptionFactory.groupedString(composer, 815863170, R.string.from_apk, composer, false);
                        }
                        AppComposablesKt.CaptionText(dateText, null, null, 0L, composer, 0, 14);
                        // These two calls close the text column and then the inner row. The button
                        // below becomes the outer row's last child.
                        composer.endNode();
                        composer.endNode();
                        // The custom core gets a CoreLambda keyed on context and viewModel. The
                        // built-in core gets a UiActionTask that also captures launcher, so
                        // launcher is checked only on that path.
                        if ((Boolean) holder.getValue()) {
                            composer.startReplaceGroup(118836043);
                            boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                            Object cached = composer.rememberedValue();
                            if (inputsChanged || cached == sentinel) {
                                cached = new CoreLambda(context, viewModel, 0);
                                composer.updateRememberedValue(cached);
                            }
                            // The custom core gets an icon button with resetIcon.
                            SheetHelper.iconButton((ValueProvider) cached, null, false, null, null, SheetDefaults.resetIcon, composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(119280552);
                            boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changedInstance(launcher);
                            Object cached = composer.rememberedValue();
                            if (inputsChanged || cached == sentinel) {
                                cached = new UiActionTask(context, viewModel, launcher, 7);
                                composer.updateRememberedValue(cached);
                            }
                            // The built-in core gets a file-pick button.
                            DialogHelper.pickFileButton((ValueProvider) cached, null, false, null, null, null, null, composer, 805306368);
                            composer.endReplaceGroup();
                        }
                        // This closes the outer row opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The width and height field texts, their change handlers and the saved
                    // ClientConfig are used to flag fields that differ from the stored values.
                    String width = (String) slot0;
                    ActionFunction onWidthChange = (ActionFunction) slot1;
                    ClientConfig config = (ClientConfig) slot3;
                    String height = (String) slot4;
                    ActionFunction onHeightChange = (ActionFunction) slot2;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(dimens, 1.0F);
                        // The row spaces its two fields 16 apart and centers them vertically.
                        MeasurePolicy painter = PainterFactory.rowPolicy(new ScaleSpec(16.0F, new ScaleHelper(20)), IconTokens.centerVertically, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped = LayoutModifier.materialize(composer, fillWidth);
                        KeyHolder.companion.getClass();
                        Function0 key = ComposerKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(ComposerKeys.setMeasurePolicy, composer, painter);
                        ComposerSetter.set(ComposerKeys.setLocals, composer, rootGroup);
                        Integer hashBoxed = hashCode;
                        ComposerSetter.set(ComposerKeys.setKeyHash, composer, hashBoxed);
                        ComposerSetter.set(ComposerKeys.setModifier, composer, wrapped);
                        String widthLabel = StringResources.stringResource(R.string.olcrtc_video_width, composer);
                        Modifier widthModifier = new SizeSpec(1.0F, true);
                        // The error flag is raised only for non-empty text that does not parse as
                        // an Int. For example, "12a" is an error, while "" and "1280" are not.
                        boolean widthError = width.length() > 0 && StringsKt.toIntOrNull(width) == null;
                        String emptyString = "";
                        boolean widthChanged;
                        // The saved width is shown as "" when it is 0, otherwise as its decimal
                        // string. For example, a saved 1280 with text "1280" is unchanged, and
                        // text "720" is changed. A null config never marks the field changed.
                        if (config != null) {
                            int widthValue = config.getOlcrtcConfig().getVideoWidth();
                            if (!width.equals(widthValue == 0 ? "" : String.valueOf(widthValue))) {
                                widthChanged = true;
                            } else {
                                widthChanged = false;
                            }
                        } else {
                            widthChanged = false;
                        }
                        // InfoCard receives the label, current text, handler, the error flag and
                        // the changed flag, with the numeric keyboard options.
                        AppComposablesKt.InfoCard(widthLabel, width, onWidthChange, widthModifier, null, null, widthError, false, false, 0, 0, 0.0F, null, widthChanged, null, NumberKeyboard.options,
                                composer, 0, 12582912, 98224);
                        String heightLabel = StringResources.stringResource(R.string.olcrtc_video_height, composer);
                        Modifier heightModifier = new SizeSpec(1.0F, true);
                        // The height field is validated the same way as width: non-empty text that
                        // toIntOrNull cannot parse is an error.
                        boolean heightError = height.length() > 0 && StringsKt.toIntOrNull(height) == null;
                        boolean heightChanged;
                        if (config != null) {
                            int heightValue = config.getOlcrtcConfig().getVideoHeight();
                            // A saved height of 0 matches only empty text, and a saved 720 matches
                            // only "720".
                            if (!height.equals(heightValue != 0 ? String.valueOf(heightValue) : emptyString)) {
                                heightChanged = true;
                            } else {
                                heightChanged = false;
                            }
                        } else {
                            heightChanged = false;
                        }
                        AppComposablesKt.InfoCard(heightLabel, height, onHeightChange, heightModifier, null, null, heightError, false, false, 0, 0, 0.0F, null, heightChanged, null, NumberKeyboard.options,
                                composer, 0, 12582912, 98224);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) slot0;
                    ValueHolder holder = (ValueHolder) slot2;
                    MainViewModel viewModel = (MainViewModel) slot1;
                    ValueProvider provider = (ValueProvider) slot4;
                    ValueHolder holder1 = (ValueHolder) slot3;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2 ? true : defaultFlag, changedBits & 1)) {
                        // A new context, holder, viewModel or provider rebuilds the ConfigLambda.
                        // holder1 reaches the button only through the icon content lambda.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changed(holder) | composer.changedInstance(viewModel) | composer.changed(provider);
                        Object cached = composer.rememberedValue();
                        if (inputsChanged || cached == sentinel) {
                            cached = new ConfigLambda(context, viewModel, provider, holder);
                            composer.updateRememberedValue(cached);
                        }
                        // The icon content is ContentLambda over holder1, kept by rememberLambda
                        // under a fixed key.
                        SheetHelper.iconButton((ValueProvider) cached, null, false, null, null, ComposableLambdas.rememberLambda(2138715151, new ContentLambda(holder1, 6), composer), composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MainViewModel viewModel = (MainViewModel) slot0;
                    ValueProvider provider = (ValueProvider) slot4;
                    ValueProvider provider2 = (ValueProvider) slot1;
                    BinaryFunction function = (BinaryFunction) slot3;
                    Modifier modifier = (Modifier) slot2;
                    Composer composer = (Composer) target;
                    ((Integer) changed).getClass();
                    // This case has no skip test and always calls through. Its incoming bits are
                    // only cast, and ScaffoldHelper.a gets ModifierFactory.changedFlags(1) in
                    // their place.
                    ScaffoldHelper.a(viewModel, provider, provider2, function, modifier, composer, ModifierFactory.changedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Context context = (Context) slot0;
                    MainViewModel viewModel = (MainViewModel) slot1;
                    CoroutineScope scope = (CoroutineScope) slot3;
                    Clipboard lambdaHolder = (Clipboard) slot4;
                    MutableState configState = (MutableState) slot2;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2 ? true : defaultFlag, changedBits & 1)) {
                        // The content lambda is kept under a fixed key and captures context,
                        // viewModel, scope, the Clipboard and configState. ScaffoldHelper.card
                        // then renders it with BackgroundTokens.DEFAULT.
                        ComposableFunction0 content = ComposableLambdas.rememberLambda(-1951082480, new ProxyLambda(context, viewModel, scope, lambdaHolder, configState), composer);
                        ScaffoldHelper.card(BackgroundTokens.DEFAULT, null, null, content, 0.0F, null, null, null, composer, 3078, 502);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) slot0;
                    MutableState configState = (MutableState) slot1;
                    ComposableFunction0 callable = (ComposableFunction0) slot3;
                    Function3 renderer = (Function3) slot2;
                    ValueProvider provider = (ValueProvider) slot4;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // No input is compared, so StateLambda over configState is built on first
                        // composition and kept as is afterwards.
                        Object cached = composer.rememberedValue();
                        if (cached == sentinel) {
                            cached = new StateLambda(configState, 20);
                            composer.updateRememberedValue(cached);
                        }
                        // The cached Function1 is attached to the caller's modifier through
                        // SwipeModifier.b, and the result becomes the box's modifier.
                        Modifier swiped = SwipeModifier.b(modifier, (Function1) cached);
                        MeasurePolicy alignment = BoxLayouts.boxPolicy(IconTokens.topStart, true);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootGroup = composer.getCurrentCompositionLocalMap();
                        Modifier wrapped = LayoutModifier.materialize(composer, swiped);
                        KeyHolder.companion.getClass();
                        Function0 key = ComposerKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(ComposerKeys.setMeasurePolicy, composer, alignment);
                        ComposerSetter.set(ComposerKeys.setLocals, composer, rootGroup);
                        Integer hashBoxed = hashCode;
                        ComposerSetter.set(ComposerKeys.setKeyHash, composer, hashBoxed);
                        ComposerSetter.set(ComposerKeys.setModifier, composer, wrapped);
                        // callable is emitted before renderer, so renderer's content follows
                        // callable's in this box. renderer receives provider and the constant 6 as
                        // its last argument.
                        callable.invoke(composer, 0);
                        renderer.invoke(provider, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ValueHolder holder = (ValueHolder) slot2;
                    Context context = (Context) slot0;
                    MainViewModel viewModel = (MainViewModel) slot1;
                    String primaryText = (String) slot3;
                    String secondaryText = (String) slot4;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2 ? true : defaultFlag, changedBits & 1)) {
                        // The toggle row's title and description come from the captcha_force_tint
                        // resources.
                        String title = StringResources.stringResource(R.string.captcha_force_tint_title, composer);
                        String desc = StringResources.stringResource(R.string.captcha_force_tint_desc, composer);
                        // changed compares the strings by equals, so new text with the same
                        // content keeps the cached DispatchAction. A different holder, context or
                        // viewModel rebuilds it.
                        boolean inputsChanged = composer.changed(holder) | composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changed(primaryText) | composer.changed(secondaryText);
                        Object cached = composer.rememberedValue();
                        if (inputsChanged || cached == sentinel) {
                            DispatchAction action = new DispatchAction(viewModel, holder, context, primaryText, secondaryText);
                            composer.updateRememberedValue(action);
                            cached = action;
                        }
                        // LabeledRow gets the cached action as its handler, and its fourth
                        // argument is false here.
                        AppComposablesKt.LabeledRow(null, title, desc, false, null, (ActionFunction) cached, composer, 0, 25);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState configState = (MutableState) slot1;
                    Context context = (Context) slot0;
                    ValueHolder xrayHolder = (ValueHolder) slot2;
                    ValueHolder wgHolder = (ValueHolder) slot3;
                    ValueHolder vlessHolder = (ValueHolder) slot4;
                    Composer composer = (Composer) target;
                    int changedBits = (Integer) changed;
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // XrayConfiguration's entries provide both the keys of the label map and
                        // the list handed to XrayListLambda.
                        EnumEntries entries = XrayConfiguration.getEntries();
                        composer.startReplaceGroup(-1115050673);
                        // Maps each protocol to its display label.
                        int capacity;
                        // The capacity comes from MapsKt.mapCapacity on the entry count and is
                        // never below 16. For example, two entries give mapCapacity 3, which is
                        // raised to 16.
                        LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10))) < 16 ? 16 : capacity);
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object element;
                            Object key = element = iterator.next();
                            XrayConfiguration configuration = (XrayConfiguration) element;
                            int labelRes;
                            // Only WIREGUARD and VLESS have labels. Any other entry calls
                            // Failures.unreachable, after which apply returns null and the replace
                            // group opened above is left open.
                            switch (configuration) {
                                case WIREGUARD:
                                    labelRes = R.string.protocol_wireguard;
                                    break;
                                case VLESS:
                                    labelRes = R.string.vless;
                                    break;
                                default:
                                    Failures.unreachable();
                                    return null;
                            }
                            // LinkedHashMap keeps insertion order, so the labels follow the order
                            // of entries.
                            map.put(key, StringResources.stringResource(labelRes, composer));
                        }
                        composer.endReplaceGroup();
                        String label = StringResources.stringResource(R.string.xray_protocol_label, composer);
                        String desc = StringResources.stringResource(R.string.xray_protocol_desc, composer);
                        // The flag is set only when an xray config exists and either a WireGuard
                        // config exists while WIREGUARD is not selected, or a VLESS config exists
                        // while VLESS is not selected. For example, xray and WireGuard set with
                        // VLESS selected gives true. Xray and VLESS set with VLESS selected and no
                        // WireGuard config gives false.
                        if ((XrayConfig) xrayHolder.getValue() != null && ((WgConfig) wgHolder.getValue() != null
                                && (XrayConfiguration) configState.getValue() != XrayConfiguration.WIREGUARD
                                || (VlessConfig) vlessHolder.getValue() != null
                                && (XrayConfiguration) configState.getValue() != XrayConfiguration.VLESS)) {
                            defaultFlag = true;
                        }
                        // A new entries instance, configState, context or map rebuilds the
                        // XrayListLambda.
                        boolean inputsChanged = composer.changedInstance(entries) | composer.changed(configState) | composer.changedInstance(context) | composer.changedInstance(map);
                        Object cached = composer.rememberedValue();
                        if (inputsChanged || cached == sentinel) {
                            // The handler captures entries, the label map, configState and
                            // context, and the int 2 is passed as is.
                            cached = new XrayListLambda(entries, map, configState, context, 2);
                            composer.updateRememberedValue(cached);
                        }
                        // defaultFlag, as set by the rule above, becomes LabeledRow's fourth
                        // argument, which case 7 passes as false.
                        AppComposablesKt.LabeledRow(null, label, desc, defaultFlag, null, (ActionFunction) cached, composer, 0, 17);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
