/*
 * Renders one of three composable layouts chosen by kind, reading the stored states, actions and
 * handler as that layout's inputs. Kind 0 builds a padded column of three theme-colored cards with
 * spacers between them. Kind 1 builds a box with a menu icon button that opens a dropdown whose
 * content is a kind 0 instance. Kind 2 draws a rounded, semi-transparent surface with a card body.
 * The node-building steps follow the composer's required order: start a reusable node, create or
 * reuse it, apply the setters, emit the children, then end the node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogBodyContent implements ComposableFunction3 {
    /**
     * Set by the constructors to 1, 2 or 0; invoke treats every value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    /**
     * Holds a Context for kind 2 and a MutableState for the other kinds.
     */
    public final Object fifth;
    public final MainViewModel handler;
    public final Object third;
    public final Object fourth;
    /**
     * Kind 1 uses this as the expanded flag of the dropdown menu.
     */
    public final MutableState first;
    public final MutableState second;

    /**
     * Produces kind 1; passing first as the expanded state lets the two remembered toggles in
     * invoke open and close the menu.
     */
    public DialogBodyContent(MutableState first, MainViewModel handler, MutableState second, ValueProvider third, ValueProvider fourth, MutableState fifth) {
        kind = 1;
        this.first = first;
        this.handler = handler;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DialogBodyContent(Context context, MainViewModel handler, InputHandle third, InputHandle fourth, MutableState first, MutableState second) {
        kind = 2;
        this.fifth = context;
        this.handler = handler;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Produces kind 0, the variant that kind 1 builds for its dropdown content.
     */
    public DialogBodyContent(MainViewModel handler, MutableState first, ValueProvider third, ValueProvider fourth, MutableState second, MutableState fifth) {
        kind = 0;
        this.handler = handler;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object fifthValue = fifth;
        switch (kind) {
            case 0:
                {
                    ValueProvider firstAction = (ValueProvider) thirdValue;
                    ValueProvider secondAction = (ValueProvider) fourthValue;
                    MutableState extraState = (MutableState) fifthValue;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The composer may skip only when the bits masked by 0x11 equal 16; otherwise
                    // the layout is emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // A 16-unit padding and a minimum width of 240 keep the column from
                        // collapsing.
                        Modifier columnModifier = SizeModifiers.widthIn(PaddingModifiers.padding(modifier, 16.0F), 240.0F, 0.0F, 2);
                        ChipSpec policy = ChipTokens.columnPolicy(ShapeToken.columnTop, IconTokens.start, composer, 0);
                        int hash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutModifier.materialize(composer, columnModifier);
                        Function0 constructor = ComposerKeys.CONSTRUCTOR;
                        // createNode is called on first insertion and useNode when recomposing;
                        // either way endNode must close the node, or the node tree is left
                        // unbalanced.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
                        Integer keyHash = hash;
                        ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, keyHash);
                        ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
                        SectionHeader header = SectionHeaders.header(0, composer);
                        ProvidableCompositionLocal themeKey = AppLocals.LOCAL_THEME;
                        MainViewModel handler = this.handler;
                        MutableState firstState = first;
                        // Each card takes its header index, theme container color and elevation 4;
                        // the stable integer key passed to composableLambda lets the body lambda
                        // be reused across recompositions.
                        SectionCards.card(header, null, ((ThemeColors) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(1982246273, new SectionBody(handler, firstState, 0), composer), composer, 100687872);
                        float spacing = SectionHeaders.SPACING;
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, spacing));
                        SectionCards.card(SectionHeaders.header(1, composer), null, ((ThemeColors) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(-383640150, new ActionsSectionBody(handler, firstAction, secondAction, second, extraState), composer), composer, 100687872);
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, spacing));
                        SectionCards.card(SectionHeaders.header(2, composer), null, ((ThemeColors) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(1178603017, new SectionBody(handler, firstState, 1), composer), composer, 100687872);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ValueProvider firstAction = (ValueProvider) thirdValue;
                    ValueProvider secondAction = (ValueProvider) fourthValue;
                    MutableState extraState = (MutableState) fifthValue;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy policy = BoxLayouts.boxPolicy(IconTokens.topStart, false);
                        int hash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutModifier.materialize(composer, modifier);
                        Function0 constructor = ComposerKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
                        Integer keyHash = hash;
                        ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, keyHash);
                        ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
                        // rememberedValue returns EMPTY on first composition, so the toggle is
                        // built once and then reused. Remembered slots are read in call order, so
                        // this read must stay before the dismiss read below.
                        Object openAction = composer.rememberedValue();
                        MutableState expanded = first;
                        Object empty = ThemeDefaults.EMPTY;
                        if (openAction == empty) {
                            // StateToggle variant 1 is the open action for the expanded state.
                            openAction = new StateToggle(expanded, 1);
                            composer.updateRememberedValue(openAction);
                        }
                        ModifierHelper.iconButton((ValueProvider) openAction, null, false, null, null, ButtonContents.MENU_ICON, composer, 1572870, 62);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // Menu offset: x = 12, y = -16.
                        long offset = (long) Float.floatToRawIntBits(12.0F) << 32
                                | Float.floatToRawIntBits(-16.0F) & 0xffffffffL;
                        long color = ColorValue.NONE;
                        // All four popup flags are set to true.
                        PopupProperties options = new PopupProperties(true, true, true, true);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            // Variant 2 of the same toggle is the menu's dismiss handler.
                            dismissAction = new StateToggle(expanded, 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ValueProvider onDismiss = (ValueProvider) dismissAction;
                        // The menu content is a kind 0 instance, with this instance's second state
                        // as its first and the expanded state as its second.
                        ComposableFunction0 content = LambdaCache.composableLambda(1463133507, new DialogBodyContent(handler, second, firstAction, secondAction, expanded, extraState), composer);
                        DropdownMenus.dropdownMenu(isExpanded, onDismiss, modifier, offset, null, options, MenuShapes.DEFAULT, color, 0.0F, 0.0F, content, composer, 920325168, 1044);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) fifthValue;
                    InputHandle firstInput = (InputHandle) thirdValue;
                    InputHandle secondInput = (InputHandle) fourthValue;
                    Composer composer = (Composer) composerObj;
                    // The surface color is the theme surface color at alpha 0.7. CardBody variant
                    // 0 receives the context, handler, both inputs and both states.
                    AppComposablesKt.RoundedSurface(true, true, ColorValue.withAlpha(0.7F, ((ThemeColors) composer.consume(AppLocals.LOCAL_THEME)).colors.surfaceColor), PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                            null, false, LambdaCache.composableLambda(-410213319, new CardBody(context, handler, firstInput, secondInput, first, second, 0), composer), composer, 12586038, 112);
                    return unit;
                }
        }
    }
}
