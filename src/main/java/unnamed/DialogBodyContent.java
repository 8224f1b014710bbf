package unnamed;

import android.content.Context;

/**
 * Composable body with three layouts chosen by kind. Each constructor fills the shared fields with
 * different types.
 */
public final class DialogBodyContent implements ComposableFunction3 {
    public final int kind;
    /**
     * Holds a Context for kind 2 and a StateRef for the other kinds.
     */
    public final Object fifth;
    public final MainViewModel handler;
    public final Object third;
    public final Object fourth;
    public final StateRef first;
    public final StateRef second;

    public DialogBodyContent(StateRef first, MainViewModel handler, StateRef second, ValueProvider third, ValueProvider fourth, StateRef fifth) {
        kind = 1;
        this.first = first;
        this.handler = handler;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DialogBodyContent(Context context, MainViewModel handler, InputHandle third, InputHandle fourth, StateRef first, StateRef second) {
        kind = 2;
        this.fifth = context;
        this.handler = handler;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    public DialogBodyContent(MainViewModel handler, StateRef first, ValueProvider third, ValueProvider fourth, StateRef second, StateRef fifth) {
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
        BaseModifier modifier = BaseModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object fifthValue = fifth;
        switch (kind) {
            case 0:
                {
                    ValueProvider firstAction = (ValueProvider) thirdValue;
                    ValueProvider secondAction = (ValueProvider) fourthValue;
                    StateRef extraState = (StateRef) fifthValue;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    // The mask is different from RestartContent's, because this invoke takes an
                    // extra scope argument ahead of the composer.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier columnModifier = SizeModifiers.widthAtLeast(PaddingModifiers.all(modifier, 16.0F), 240.0F, 0.0F, 2);
                        ColumnPolicy policy = ColumnLayout.columnPolicy(Arrangements.COLUMN, Alignments.COLUMN_ALIGN, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiNodeOps.SET_LOCALS, composer, locals);
                        Integer keyHash = hash;
                        NodeUpdater.set(UiNodeOps.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.init(UiNodeOps.INIT_NODE, composer);
                        NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materialized);
                        // Three cards built from headers 0, 1 and 2, with equal spacers between
                        // them.
                        SectionHeader header = SectionHeaders.header(0, composer);
                        LocalKey themeKey = AppLocals.LOCAL_THEME;
                        MainViewModel handler = this.handler;
                        StateRef firstState = first;
                        SectionCards.card(header, null, ((AppTheme) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(1982246273, new SectionBody(handler, firstState, 0), composer), composer, 100687872);
                        float spacing = SectionHeaders.SPACING;
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, spacing));
                        SectionCards.card(SectionHeaders.header(1, composer), null, ((AppTheme) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(-383640150, new ActionsSectionBody(handler, firstAction, secondAction, second, extraState), composer), composer, 100687872);
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, spacing));
                        SectionCards.card(SectionHeaders.header(2, composer), null, ((AppTheme) composer.consume(themeKey)).colors.containerColor, 4.0F, null,
                                LambdaCache.composableLambda(1178603017, new SectionBody(handler, firstState, 1), composer), composer, 100687872);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ValueProvider firstAction = (ValueProvider) thirdValue;
                    ValueProvider secondAction = (ValueProvider) fourthValue;
                    StateRef extraState = (StateRef) fifthValue;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BoxPolicy policy = BoxLayout.boxPolicy(Alignments.BOX_ALIGN, false);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiNodeOps.SET_LOCALS, composer, locals);
                        Integer keyHash = hash;
                        NodeUpdater.set(UiNodeOps.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.init(UiNodeOps.INIT_NODE, composer);
                        NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materialized);
                        Object openAction = composer.rememberedValue();
                        StateRef expanded = first;
                        EmptySlot empty = SlotDefaults.EMPTY;
                        // Remembered without key checks, so the toggle keeps the expanded state
                        // captured on first composition.
                        if (openAction == empty) {
                            openAction = new StateToggle(expanded, 1);
                            composer.updateRememberedValue(openAction);
                        }
                        IconButtons.iconButton((ValueProvider) openAction, null, false, null, null, ButtonContents.MENU_ICON, composer, 1572870, 62);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // Menu offset: x = 12, y = -16.
                        long offset = (long) Float.floatToRawIntBits(12.0F) << 32
                                | Float.floatToRawIntBits(-16.0F) & 0xffffffffL;
                        long color = ColorValue.DEFAULT_COLOR;
                        PopupOptions options = new PopupOptions(30, true);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateToggle(expanded, 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ValueProvider onDismiss = (ValueProvider) dismissAction;
                        // The nested body is kind 0. Its first field receives this second, and its
                        // second field receives expanded.
                        ComposableLambda content = LambdaCache.composableLambda(1463133507, new DialogBodyContent(handler, second, firstAction, secondAction, expanded, extraState), composer);
                        DropdownMenus.show(isExpanded, onDismiss, null, offset, null, options, MenuShapes.DEFAULT, color, 0.0F, 0.0F, content, composer, 920325168, 1044);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 2 reads no changed flags, so it never skips and renders on every
                    // invocation.
                    Context context = (Context) fifthValue;
                    InputHandle firstInput = (InputHandle) thirdValue;
                    InputHandle secondInput = (InputHandle) fourthValue;
                    UiComposer composer = (UiComposer) composerObj;
                    // The card is fully expandable and uses a 70% alpha surface color, with 24 of
                    // padding on one edge.
                    AppComposablesKt.expandableCard(true, true, ColorValue.withAlpha(0.7F, ((AppTheme) composer.consume(AppLocals.LOCAL_THEME)).colors.surfaceColor), PaddingModifiers.edges(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                            null, false, LambdaCache.composableLambda(-410213319, new CardBody(context, handler, firstInput, secondInput, first, second, 0), composer), composer, 12586038, 112);
                    return unit;
                }
        }
    }
}
