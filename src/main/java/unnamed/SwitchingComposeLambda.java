/*
 * A single ComposableFunction3 whose invoke chooses one of eight Compose UI pieces by variant: a
 * prefetching lazy layout (0), a shadowed clickable card (1), a labeled item (2), a tonal button
 * (3), a two-item menu (4), a shadowed content card (5), an animated navigation destination box
 * (6), and, for any other value, a modifier that draws a text cursor. The four Object fields are
 * cast differently in each branch, so the constructor and variant must match those casts. Handlers
 * and effect lambdas are kept in remembered slots and rebuilt when their keys change or the slot
 * is empty. Every branch returns UnitResult.INSTANCE except the default, which returns a Modifier.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.symeno.app.R;

public final class SwitchingComposeLambda implements ComposableFunction3 {
    /**
     * Selects the branch in invoke; 0 to 6 have their own case, and every other value reaches the
     * cursor-modifier default.
     */
    public final int variant;
    /**
     * What each of the four fields holds depends on variant; the casts in each case show the
     * expected type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the XrayConfigState argument in fourth and the last Object in third, the reverse of
     * their parameter order; variants 0, 3 and 4 cast fourth as XrayConfigState.
     */
    public SwitchingComposeLambda(Object first, Object second, XrayConfigState xrayConfigState, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = xrayConfigState;
        this.third = third;
    }

    /**
     * General form: each argument goes to the field of the same name.
     */
    public SwitchingComposeLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 5 and places the string, the two states and the holder in the slots case 5
     * reads.
     */
    public SwitchingComposeLambda(String str, XrayConfigState xrayConfigState, XrayConfigState xrayConfigState2, ValueHolder valueHolder) {
        this.variant = 5;
        this.first = str;
        this.fourth = xrayConfigState;
        this.second = xrayConfigState2;
        this.third = valueHolder;
    }

    /**
     * Fixes variant 2; case 2 reads first, third and fourth.
     */
    public SwitchingComposeLambda(BinaryFunction binaryFunction, LabelOptions labelOptions, ComposableFunction3 content, ValueProvider valueProvider) {
        this.variant = 2;
        this.first = binaryFunction;
        this.second = labelOptions;
        this.third = content;
        this.fourth = valueProvider;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // OR-ed into the change mask when the first argument changed; 2 is used when it did not
        // change.
        int changedBit = 4;
        // Start modifier for case 1, and what the default branch returns when no cursor is drawn.
        Modifier baseModifier = EmptyUiModifier.INSTANCE;
        // Stays null unless the view's tag holds a PrefetchRunner.
        PrefetchRunner taggedRunner = null;
        // Marker that a remembered slot holds before anything is stored in it; every branch
        // compares against it.
        Object empty = ThemeDefaults.EMPTY;
        Object unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) this.first;
                Modifier modifier = (Modifier) this.second;
                LayoutMeasurer measurer = (LayoutMeasurer) this.third;
                XrayConfigState xrayConfigState = (XrayConfigState) this.fourth;
                SaveableStateScope stateScope = (SaveableStateScope) obj;
                Composer composer = (Composer) obj2;
                // Built only while the slot is empty, so a later stateScope or state does not
                // replace the factory.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    StateReaderLambda reader = new StateReaderLambda(xrayConfigState, 9);
                    factoryValue = new ItemContentFactory(stateScope, reader);
                    composer.updateRememberedValue(factoryValue);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                Object holderValue = composer.rememberedValue();
                // Likewise built once, wrapping the factory in an ItemReuseLambda.
                if (holderValue == empty) {
                    ItemReuseLambda reuse = new ItemReuseLambda(contentFactory);
                    holderValue = new SubcomposeHolder(reuse);
                    composer.updateRememberedValue(holderValue);
                }
                SubcomposeHolder subcomposeHolder = (SubcomposeHolder) holderValue;
                // Both branches open a replace group with its own key, so the slot layout differs
                // cleanly with and without a prefetch state.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A runner set in PrefetchDefaults wins; otherwise one tied to the current
                    // View is found or made.
                    PrefetchRunner runner = PrefetchDefaults.runner;
                    if (runner != null) {
                        composer.startReplaceGroup(1345554384);
                    } else {
                        composer.startReplaceGroup(1345603457);
                        View view = (View) composer.consume(AndroidLocals.localView);
                        boolean viewChanged = composer.changed(view);
                        Object runnerValue = composer.rememberedValue();
                        // Looked up again whenever a different View is supplied.
                        if (viewChanged || runnerValue == empty) {
                            // Reuse the runner cached on the view, or create and cache one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchRunner) {
                                taggedRunner = (PrefetchRunner) tag;
                            }
                            if (taggedRunner == null) {
                                runnerValue = new ViewPrefetchRunner(view);
                                // Tagging the view makes every later lookup on the same view reuse
                                // this runner.
                                view.setTag(R.id.compose_prefetch_scheduler, runnerValue);
                            } else {
                                runnerValue = taggedRunner;
                            }
                            composer.updateRememberedValue(runnerValue);
                        }
                        runner = (PrefetchRunner) runnerValue;
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // These four values are both the effect's keys and the arguments captured by
                    // its lambda.
                    Object[] objArr = {prefetchState, contentFactory, subcomposeHolder, runner};
                    // prefetchState is compared with changed, and the other three by instance.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeHolder) | composer.changedInstance(runner);
                    Object effectValue = composer.rememberedValue();
                    if (keysChanged || effectValue == empty) {
                        effectValue = new SettingsActionLambda(prefetchState, contentFactory, subcomposeHolder, runner, 3);
                        composer.updateRememberedValue(effectValue);
                    }
                    Effects.disposableEffect(objArr, (ActionFunction) effectValue, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int layoutConstant = LayoutConstants.value;
                // The result of then replaces modifier only when it is non-null; without a
                // prefetch state, the given modifier is used as is.
                if (prefetchState != null) {
                    Modifier withPrefetch = modifier.then(new PrefetchModifier(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt when the factory or the measurer changes.
                boolean measureChanged = composer.changed(contentFactory) | composer.changed(measurer);
                Object measureValue = composer.rememberedValue();
                if (measureChanged || measureValue == empty) {
                    measureValue = new MeasureLambda(19, contentFactory, measurer);
                    composer.updateRememberedValue(measureValue);
                }
                // The holder, the possibly extended modifier and the remembered measure lambda go
                // to the lazy layout.
                LazyLayouts.layout(subcomposeHolder, modifier, (BinaryFunction) measureValue, composer, 8);
                return unit;
            }
            case 1: {
                Context context = (Context) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                MainViewModel mainViewModel = (MainViewModel) this.third;
                ValueHolder valueHolder2 = (ValueHolder) this.fourth;
                Composer composer = (Composer) obj2;
                RoundedShape shape = ShapeDefaults.shape;
                ProvidableCompositionLocal themeLocal = ThemeLocal.LocalAppTheme;
                // Container and content colors come from the theme's tertiary container pair.
                long containerColor = ((ThemeColors) composer.consume(themeLocal)).scheme.tertiaryContainer;
                long contentColor = ((ThemeColors) composer.consume(themeLocal)).scheme.onTertiaryContainer;
                // Sizes baseModifier to 56 and adds an 8 shadow in the shared shape, so no
                // modifier from the caller is involved.
                Modifier modifier = ShadowModifiers.shadow(SizeModifiers.size(baseModifier, 56.0F), 8.0F, shape, 0L, 0L, 28);
                // The click handler is rebuilt when the context, either holder or the view model
                // changes.
                boolean changed = composer.changedInstance(context) | composer.changed(valueHolder) | composer.changedInstance(mainViewModel) | composer.changed(valueHolder2);
                Object actionValue = composer.rememberedValue();
                if (changed || actionValue == empty) {
                    LaunchActionLambda action = new LaunchActionLambda(context, mainViewModel, valueHolder, valueHolder2, 0);
                    composer.updateRememberedValue(action);
                    actionValue = action;
                }
                // The handler, modifier, shape and colors go to a clickable card whose content is
                // StaticContent.fabIcon.
                CardHelper.clickableCard((ValueProvider) actionValue, modifier, false, shape, containerColor, contentColor, 8.0F, 0.0F, null, StaticContent.fabIcon, composer, 1572864, 900);
                return unit;
            }
            case 2: {
                BinaryFunction labelProvider = (BinaryFunction) this.first;
                ComposableFunction3 content = (ComposableFunction3) this.third;
                ValueProvider valueProvider = (ValueProvider) this.fourth;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries the change flags as an Integer.
                int intValue = (Integer) obj3;
                // Fills in the item scope's change bits when the caller left them at 0: 4 if
                // itemScope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(itemScope) ? 2 : changedBit;
                }
                // Worked example: obj3 of 0 with an unchanged scope gives 2, and 2 & 0x13 is 2,
                // not 18, so shouldExecute gets true; a mask of 18 passes false instead.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The label comes from applying labelProvider to the composer and 0, and it is
                    // read on every pass.
                    String label = (String) labelProvider.apply(composer, 0);
                    // A blank label goes to Checks.illegalArgument before anything is rendered.
                    if (StringChecks.isBlank(label)) {
                        Checks.illegalArgument("Label must not be blank");
                    }
                    Boolean enabled = Boolean.TRUE;
                    // Moves the scope's change bits up by nine: a mask of 4 becomes 2048, which
                    // the 0x1c00 mask keeps.
                    Integer flags = intValue << 9 & 0x1c00;
                    // Enabled is always Boolean.TRUE here.
                    LabeledItemRenderer.INSTANCE.render(label, enabled, itemScope, content, valueProvider, composer, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MainViewModel mainViewModel = (MainViewModel) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                XrayConfigState xrayConfigState = (XrayConfigState) this.fourth;
                InputState inputState = (InputState) this.third;
                Composer composer = (Composer) obj2;
                // Rebuilt on a new view model or task scope instance, or on a changed state.
                boolean changed = composer.changedInstance(mainViewModel) | composer.changedInstance(taskScope) | composer.changed(xrayConfigState) | composer.changed(inputState);
                Object actionValue = composer.rememberedValue();
                if (changed || actionValue == empty) {
                    // The constructor takes inputState before xrayConfigState, the reverse of the
                    // field reads above.
                    ConfigLambda configLambda = new ConfigLambda(mainViewModel, taskScope, inputState, xrayConfigState, 12);
                    composer.updateRememberedValue(configLambda);
                    actionValue = configLambda;
                }
                ValueProvider onClick = (ValueProvider) actionValue;
                float minSize = AppButtonDefaults.minSize;
                ProvidableCompositionLocal themeLocal = ThemeLocal.LocalAppTheme;
                // The button's own colors come from the theme's primary container pair.
                long containerColor = ((ThemeColors) composer.consume(themeLocal)).scheme.primaryContainer;
                long contentColor = ((ThemeColors) composer.consume(themeLocal)).scheme.onPrimaryContainer;
                long unspecified = ColorValue.UNSPECIFIED;
                AppColorScheme scheme = ((ThemeColors) composer.consume(themeLocal)).scheme;
                ButtonColorSet defaultColors = scheme.cachedTonalButtonColors;
                if (defaultColors == null) {
                    // Build the default tonal button colors once and cache them on the scheme
                    long container = ColorSchemes.fromToken(scheme, TonalButtonTokens.containerColor);
                    long labelColor = ColorSchemes.fromToken(scheme, TonalButtonTokens.labelColor);
                    long disabledContainer = ColorSchemes.fromToken(scheme, TonalButtonTokens.disabledContainerColor);
                    // Disabled colors are the token colors with the token opacities applied by
                    // withAlpha.
                    long disabledContainerFaded = ColorValue.withAlpha(TonalButtonTokens.disabledContainerOpacity, disabledContainer);
                    long disabledLabel = ColorSchemes.fromToken(scheme, TonalButtonTokens.disabledLabelColor);
                    long disabledLabelFaded = ColorValue.withAlpha(TonalButtonTokens.disabledLabelOpacity, disabledLabel);
                    defaultColors = new ButtonColorSet(container, labelColor, disabledContainerFaded, disabledLabelFaded);
                    scheme.cachedTonalButtonColors = defaultColors;
                }
                // The primary container pair, and UNSPECIFIED for both disabled entries, are
                // passed to copy on the cached defaults.
                ButtonColorSet colors = defaultColors.copy(containerColor, contentColor, unspecified, unspecified);
                // 0x1e & 1 is 0, so the resting elevation is 4.0F.
                float elevation = (0x1e & 1) != 0 ? TonalButtonTokens.elevation : 4.0F;
                float pressedElevation = TonalButtonTokens.pressedElevation;
                float focusElevation = TonalButtonTokens.focusElevation;
                float hoverElevation = TonalButtonTokens.hoverElevation;
                // Pressed, focus and hover elevations come straight from the tokens.
                Buttons.tonalButton(onClick, null, false, null, colors, new ButtonElevationSet(elevation, pressedElevation, focusElevation, hoverElevation), null, composer, 805306368);
                return unit;
            }
            case 4: {
                Context context = (Context) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                XrayConfigState xrayConfigState = (XrayConfigState) this.fourth;
                XrayConfigState xrayConfigState2 = (XrayConfigState) this.third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When shouldExecute is false, the group is skipped and neither item is emitted
                // again.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    boolean contextChanged = composer.changedInstance(context);
                    Object firstAction = composer.rememberedValue();
                    // Keyed only on context, so the two states captured at the first build stay in
                    // the handler.
                    if (contextChanged || firstAction == empty) {
                        firstAction = new MenuActionLambda(context, xrayConfigState, xrayConfigState2, 18);
                        composer.updateRememberedValue(firstAction);
                    }
                    ValueProvider firstClick = (ValueProvider) firstAction;
                    MenuItems.item(MenuContent.primaryItemText, firstClick, null, MenuContent.primaryItemIcon, false, null, null, composer, 3078, 500);
                    // The second handler also depends on valueProvider.
                    boolean changed = composer.changedInstance(context) | composer.changed(valueProvider);
                    Object secondAction = composer.rememberedValue();
                    if (changed || secondAction == empty) {
                        // This MenuActionLambda constructor takes its number first and the state
                        // before the context.
                        secondAction = new MenuActionLambda(19, xrayConfigState2, context, valueProvider);
                        composer.updateRememberedValue(secondAction);
                    }
                    ValueProvider secondClick = (ValueProvider) secondAction;
                    MenuItems.item(MenuContent.secondaryItemText, secondClick, null, MenuContent.secondaryItemIcon, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str = (String) this.first;
                XrayConfigState xrayConfigState = (XrayConfigState) this.fourth;
                XrayConfigState xrayConfigState2 = (XrayConfigState) this.second;
                ValueHolder valueHolder = (ValueHolder) this.third;
                Composer composer = (Composer) obj2;
                // The card takes the theme's highest surface container color.
                long cardColor = ((ThemeColors) composer.consume(ThemeLocal.LocalAppTheme)).scheme.surfaceContainerHighest;
                RoundedShape shape = ShapeDefaults.shape;
                // Only the fourth padding value is nonzero, at 8.
                Modifier padded = PaddingModifiers.paddingEach(EmptyUiModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                long black = ColorValue.BLACK;
                // The shadow uses black at 0.3 and 0.2 alpha, and the card body is remembered
                // under a fixed key with a CardContentLambda capturing the string, both states and
                // the holder.
                CardHelper.card(ShadowModifiers.shadow(padded, 8.0F, shape, ColorValue.withAlpha(0.3F, black), ColorValue.withAlpha(0.2F, black), 4), shape, cardColor, 0L, 12.0F, 0.0F,
                        ComposableLambdas.remember(359337192, new CardContentLambda(str, xrayConfigState, xrayConfigState2, valueHolder), composer), composer, 12607488, 104);
                return unit;
            }
            case 6: {
                DestinationItem destination = (DestinationItem) this.first;
                DestinationItem selectedDestination = (DestinationItem) this.second;
                NavigationController controller = (NavigationController) this.third;
                String str2 = (String) this.fourth;
                BinaryFunction content = (BinaryFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Same change-bit fill-in as case 2, but for the content lambda and compared by
                // instance.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(content) ? 2 : changedBit;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // selected is recomputed from the two destinations on every pass.
                    boolean selected = MotionUtils.sameTarget(destination, selectedDestination);
                    MotionSpec effectsSpec = MotionSpecs.specFor(MotionToken.FastEffects, composer);
                    boolean selectChanged = composer.changed(destination) | composer.changedInstance(controller);
                    Object selectValue = composer.rememberedValue();
                    // The select handler is rebuilt when the destination or the controller
                    // changes.
                    if (selectChanged || selectValue == empty) {
                        selectValue = new SelectLambda(0, destination, controller);
                        composer.updateRememberedValue(selectValue);
                    }
                    ValueProvider selectAction = (ValueProvider) selectValue;
                    Object alphaValue = composer.rememberedValue();
                    float fullScale = 1.0F;
                    // Created once: alpha starts at 0 when selected and at 1 otherwise, and later
                    // selection changes reach it only through the effect below.
                    if (alphaValue == empty) {
                        alphaValue = MotionUtils.animatableOf(!selected ? 1.0F : 0.0F);
                        composer.updateRememberedValue(alphaValue);
                    }
                    ActionRunner actionRunner = (ActionRunner) alphaValue;
                    Boolean alphaKey = selected;
                    // The alpha effect also captures the select handler, so a new handler rebuilds
                    // it.
                    boolean alphaChanged = composer.changedInstance(actionRunner) | composer.changed(selected) | composer.changedInstance(effectsSpec) | composer.changed(selectAction);
                    Object alphaEffect = composer.rememberedValue();
                    if (alphaChanged || alphaEffect == empty) {
                        alphaEffect = new AlphaAnimationLambda(actionRunner, selected, effectsSpec, selectAction, null);
                        composer.updateRememberedValue(alphaEffect);
                    }
                    // selected is the effect's key.
                    Effects.launchedEffect((BinaryFunction) alphaEffect, composer, alphaKey);
                    AnimatedValue alpha = actionRunner.animatedValue;
                    MotionSpec spatialSpec = MotionSpecs.specFor(MotionToken.FastSpatial, composer);
                    Object scaleValue = composer.rememberedValue();
                    if (scaleValue == empty) {
                        // Scale starts at 0.8 when selected and at fullScale, 1.0, otherwise; it
                        // too is created only once.
                        scaleValue = MotionUtils.animatableOf(selected ? 0.8F : fullScale);
                        composer.updateRememberedValue(scaleValue);
                    }
                    ActionRunner actionRunner2 = (ActionRunner) scaleValue;
                    Boolean scaleKey = selected;
                    boolean scaleChanged = composer.changedInstance(actionRunner2) | composer.changed(selected) | composer.changedInstance(spatialSpec);
                    Object scaleEffect = composer.rememberedValue();
                    if (scaleChanged || scaleEffect == empty) {
                        scaleEffect = new ScaleAnimationLambda(actionRunner2, selected, spatialSpec, null);
                        composer.updateRememberedValue(scaleEffect);
                    }
                    Effects.launchedEffect((BinaryFunction) scaleEffect, composer, scaleKey);
                    AnimatedValue scale = actionRunner2.animatedValue;
                    // X and Y read the same value, so scaling stays uniform.
                    float scaleX = ((Number) scale.valueState.getValue()).floatValue();
                    float scaleY = ((Number) scale.valueState.getValue()).floatValue();
                    float alphaFraction = ((Number) alpha.valueState.getValue()).floatValue();
                    Modifier layered = LayerModifiers.graphicsLayer(EmptyUiModifier.INSTANCE, scaleX, scaleY, alphaFraction, 0.0F, null, false, 1048568);
                    // Semantics are rebuilt when the selection, the destination or str2 changes.
                    boolean semanticsChanged = composer.changed(selected) | composer.changed(destination) | composer.changed(str2);
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsChanged || semanticsValue == empty) {
                        semanticsValue = new SemanticsLambda(selected, str2, destination);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    Modifier withSemantics = SemanticsModifiers.semantics(layered, false, (ActionFunction) semanticsValue);
                    // Content is centered in a box layout.
                    MeasurePolicy policy = BoxLayouts.boxPolicy(Alignments.center, false);
                    // The compound key hash is reduced to an int with Long.hashCode before it is
                    // set on the node.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
                    NodeFactory factory = UiNodeSetters.constructor;
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the existing node is reused before its measure policy, locals, key hash and
                    // modifier are set.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                    // The content gets only its own change bits, intValue & 0xe.
                    content.apply(composer, intValue & 0xe);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The three fields and the incoming modifier feed a cursor-drawing step.
                SolidFill fill = (SolidFill) this.first;
                FieldFocus focus = (FieldFocus) this.second;
                EditorValue editorValue = (EditorValue) this.third;
                long selection = editorValue.selection;
                LayoutResultHolder layoutResult = (LayoutResultHolder) this.fourth;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // This group is closed just before returning, after either inner group.
                composer.startReplaceGroup(-84507373);
                boolean blinkEnabled = (Boolean) composer.consume(UiLocals.localCursorBlinkEnabled);
                boolean blinkChanged = composer.changed(blinkEnabled);
                Object blinkValue = composer.rememberedValue();
                // The blink state is recreated when the blink-enabled flag from the composition
                // local changes.
                if (blinkChanged || blinkValue == empty) {
                    blinkValue = new CursorBlinkState(blinkEnabled);
                    composer.updateRememberedValue(blinkValue);
                }
                CursorBlinkState blinkState = (CursorBlinkState) blinkValue;
                // Set to 0 when the fill color equals 16L, which keeps the cursor from being
                // drawn.
                int colorSpecified = fill.color == 16L ? 0 : 1;
                // The cursor is drawn only for a focused field in a focused window with a collapsed selection
                if (((androidx.compose.ui.platform.WindowInfo) composer.consume(UiLocals.localWindowInfo)).isWindowFocused() && focus.isFocused() && SelectionRange.isCollapsed(selection) && colorSpecified != 0) {
                    // This group key differs from the else branch, so toggling the cursor swaps
                    // whole groups.
                    composer.startReplaceGroup(-707487962);
                    SpannedText styledText = editorValue.text;
                    SelectionRange range = new SelectionRange(selection);
                    boolean stateChanged = composer.changedInstance(blinkState);
                    Object blinkEffect = composer.rememberedValue();
                    if (stateChanged || blinkEffect == empty) {
                        blinkEffect = new CursorBlinkLambda(blinkState, null, 24);
                        composer.updateRememberedValue(blinkEffect);
                    }
                    // The blink effect gets the text and the selection range as keys.
                    Effects.launchedEffectWithKeys(styledText, range, (BinaryFunction) blinkEffect, composer);
                    // The draw lambda depends on all five inputs, so a change in any of them
                    // rebuilds it.
                    boolean drawChanged = composer.changedInstance(blinkState) | composer.changedInstance(layoutResult) | composer.changed(editorValue) | composer.changedInstance(focus) | composer.changed(fill);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        drawValue = new CursorDrawLambda(blinkState, layoutResult, editorValue, focus, fill, 7);
                        composer.updateRememberedValue(drawValue);
                    }
                    // In the other branch, baseModifier keeps EmptyUiModifier.INSTANCE, and that
                    // is what invoke returns.
                    baseModifier = DrawModifiers.drawWithContent(modifier, (ActionFunction) drawValue);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return baseModifier;
            }
        }
    }
}
