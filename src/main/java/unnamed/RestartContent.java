/*
 * Renders one of two composable bodies chosen by kind. Kind 0 builds a notice layout: a header row
 * with an icon and a text column showing a title and a restart reason, then a full-width action
 * row with reset and restart buttons whose click actions are remembered. Kind 1 reads its two
 * holders as an update status and a selected index and shows an update status row with three
 * remembered handler callbacks. Nested layout nodes are opened and closed in strict stack order
 * against the composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.symeno.app.R;

public final class RestartContent implements BinaryFunction {
    /**
     * The first constructor sets 1 and the second sets 0; invoke runs kind 1 for every value other
     * than 0.
     */
    public final int kind;
    public final Context context;
    public final MainViewModel handler;
    /**
     * Kind 0 reads a boolean from this holder; kind 1 reads an UpdateStatus from it.
     */
    public final ValueHolder clientEnabled;
    /**
     * Kind 0 reads a boolean from this holder; kind 1 reads a number used as the selected index.
     */
    public final ValueHolder xrayEnabled;

    public RestartContent(Context context, MainViewModel handler, ValueHolder clientEnabled, ValueHolder xrayEnabled) {
        kind = 1;
        this.context = context;
        this.handler = handler;
        this.clientEnabled = clientEnabled;
        this.xrayEnabled = xrayEnabled;
    }

    public RestartContent(ValueHolder clientEnabled, ValueHolder xrayEnabled, Context context, MainViewModel handler) {
        kind = 0;
        this.clientEnabled = clientEnabled;
        this.xrayEnabled = xrayEnabled;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ThemeDefaults.EMPTY;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // With the changed bits masked by 3 equal to 2 the composer may skip;
                    // otherwise the whole tree is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        HorizontalToken columnAlign = IconTokens.start;
                        VerticalArrangement column = ShapeToken.columnTop;
                        ChipSpec outerPolicy = ChipTokens.columnPolicy(column, columnAlign, composer, 0);
                        int outerHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = Modifier.Companion;
                        Modifier outerModifier = LayoutModifier.materialize(composer, modifier);
                        Function0 constructor = ComposerKeys.CONSTRUCTOR;
                        // Outer column node; it stays open until the last endNode below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Object setPolicy = ComposerKeys.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer, outerPolicy);
                        Object setLocals = ComposerKeys.SET_LOCALS;
                        ComposerSetter.set(setLocals, composer, outerLocals);
                        Integer hash = outerHash;
                        Object setHash = ComposerKeys.SET_KEY_HASH;
                        ComposerSetter.set(setHash, composer, hash);
                        Object setModifier = ComposerKeys.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer, outerModifier);
                        IconColorToken rowAlign = IconTokens.centerVertically;
                        ImageHolder headerPolicy = PainterFactory.rowPolicy(ShapeToken.rowStart, rowAlign, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = LayoutModifier.materialize(composer, modifier);
                        // Header row node, nested inside the outer column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, headerPolicy);
                        ComposerSetter.set(setLocals, composer, headerLocals);
                        // The key hash is applied through ExceptionFactory here rather than
                        // directly through ComposerSetter.
                        ExceptionFactory.setKeyHash(headerHash, composer, setHash, composer, null);
                        ComposerSetter.set(setModifier, composer, headerModifier);
                        AppComposablesKt.ActionRow(null, 0.0F, 0.0F, 0.0F, AppIcons.NOTICE, composer, 24576, 15);
                        // A weight of 1 with fill enabled lets the text column take the row's
                        // remaining width after the icon.
                        SizeSpec weight = new SizeSpec(1.0F, true);
                        ChipSpec textPolicy = ChipTokens.columnPolicy(column, columnAlign, composer, 0);
                        int textHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = LayoutModifier.materialize(composer, weight);
                        // Text column node, nested inside the header row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, textPolicy);
                        ComposerSetter.set(setLocals, composer, textLocals);
                        ExceptionFactory.setKeyHash(textHash, composer, setHash, composer, null);
                        ComposerSetter.set(setModifier, composer, textModifier);
                        AppComposablesKt.SectionHeader(StringResources.stringResource(R.string.restart_required, composer), null, false, composer, 0, 6);
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, 2.0F));
                        ValueHolder client = clientEnabled;
                        boolean clientChanged = (Boolean) client.getValue();
                        ValueHolder xray = xrayEnabled;
                        String reason;
                        // Both flags true joins the two reasons with a bullet. Otherwise the
                        // client reason is shown when the client flag is set, and in every other
                        // case the reason for the other flag, even when both are false.
                        if (clientChanged && (Boolean) xray.getValue()) {
                            // Each branch uses its own group key, so the composer keeps the two
                            // string layouts apart when the flags change.
                            composer.startReplaceGroup(473289600);
                            reason = StringResources.stringResource(R.string.restart_reason_client, composer) + " \u2022 "
                                    + StringResources.stringResource(R.string.restart_reason_xray, composer);
                            composer.endReplaceGroup();
                        } else {
                            reason = ((Boolean) client.getValue()).booleanValue()
                                    ? ExceptionFactory.groupedString(composer, 473294761, R.string.restart_reason_client, composer, false)
                                    : ExceptionFactory.groupedString(composer, 473297799, R.string.restart_reason_xray, composer, false);
                        }
                        AppComposablesKt.CaptionText(reason, null, null, 0L, composer, 0, 14);
                        // These two calls close the text column and then the header row, returning
                        // to the outer column.
                        composer.endNode();
                        composer.endNode();
                        SpacerHelper.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Action row node filling the full width, opened after a 16-unit spacer.
                        ImageHolder actionPolicy = PainterFactory.rowPolicy(Arrangements.ACTION_ROW, rowAlign, composer, 54);
                        int actionHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionModifier = LayoutModifier.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, actionPolicy);
                        ComposerSetter.set(setLocals, composer, actionLocals);
                        ExceptionFactory.setKeyHash(actionHash, composer, setHash, composer, null);
                        ComposerSetter.set(setModifier, composer, actionModifier);
                        String resetLabel = StringResources.stringResource(R.string.reset, composer);
                        TextColorToken resetStyle = ThemeHolder.typography(composer).labelStyle;
                        long resetColor = ColorValue.withAlpha(0.7F, ThemeHolder.colors(composer).mutedText);
                        TextAlignEnum buttonWeight = TextAlignEnum.mediumWeight;
                        ProvidableCompositionLocal themeKey = AppLocals.LOCAL_THEME;
                        Modifier resetClip = ClipModifier.clip(modifier, ((ThemeColors) composer.consume(themeKey)).shapes.control);
                        Context context = this.context;
                        // The reset action is rebuilt only when the context or handler instance
                        // changes, or on first composition when the slot is EMPTY.
                        boolean contextChanged = composer.changedInstance(context);
                        MainViewModel handler = this.handler;
                        boolean resetChanged = contextChanged | composer.changedInstance(handler);
                        Object resetAction = composer.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            // CoreLambda variant 2 holds the context and handler as the reset
                            // click action.
                            resetAction = new CoreLambda(context, handler, 2);
                            composer.updateRememberedValue(resetAction);
                        }
                        TextComposable.render(resetLabel, PaddingModifiers.padding(ClickModifiers.clickable(resetClip, false, null, (ValueProvider) resetAction, 15), 12.0F, 8.0F), resetColor, 0L, buttonWeight, 0L, null, 0L,
                                0, false, 0, 0, resetStyle, composer, 1572864, 0, 131000);
                        SpacerHelper.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        String restartLabel = StringResources.stringResource(R.string.btn_restart, composer);
                        TextColorToken restartStyle = ThemeHolder.typography(composer).labelStyle;
                        long restartColor = ThemeHolder.colors(composer).primary;
                        Modifier restartClip = ClipModifier.clip(modifier, ((ThemeColors) composer.consume(themeKey)).shapes.control);
                        // The restart action also depends on both holders, so replacing either one
                        // rebuilds it.
                        boolean restartChanged = composer.changedInstance(context) | composer.changed(client) | composer.changedInstance(handler) | composer.changed(xray);
                        Object restartAction = composer.rememberedValue();
                        if (restartChanged || restartAction == empty) {
                            // RestartAction variant 1 receives the context, handler and both
                            // holders.
                            RestartAction action = new RestartAction(context, handler, client, xray, 1);
                            composer.updateRememberedValue(action);
                            restartAction = action;
                        }
                        TextComposable.render(restartLabel, PaddingModifiers.padding(ClickModifiers.clickable(restartClip, false, null, (ValueProvider) restartAction, 15), 12.0F, 8.0F), restartColor, 0L, buttonWeight, 0L, null, 0L,
                                0, false, 0, 0, restartStyle, composer, 1572864, 0, 131000);
                        // Closes the action row and then the outer column, balancing the three
                        // nodes still open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        UpdateStatus value = (UpdateStatus) clientEnabled.getValue();
                        int selected = ((Number) xrayEnabled.getValue()).intValue();
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        MainViewModel handler = this.handler;
                        boolean firstChanged = contextChanged | composer.changedInstance(handler);
                        // The three remembered callbacks are read in a fixed order; reordering
                        // them would mix up their slots between compositions.
                        Object first = composer.rememberedValue();
                        if (firstChanged || first == empty) {
                            // ViewModelCallback variants 1, 2 and 3 become the row's three
                            // actions, rebuilt when the context or handler changes.
                            first = new ViewModelCallback(handler, 1);
                            composer.updateRememberedValue(first);
                        }
                        ValueProvider firstAction = (ValueProvider) first;
                        boolean secondChanged = composer.changedInstance(context) | composer.changedInstance(handler);
                        Object second = composer.rememberedValue();
                        if (secondChanged || second == empty) {
                            second = new ViewModelCallback(handler, 2);
                            composer.updateRememberedValue(second);
                        }
                        ValueProvider secondAction = (ValueProvider) second;
                        boolean thirdChanged = composer.changedInstance(context) | composer.changedInstance(handler);
                        Object third = composer.rememberedValue();
                        if (thirdChanged || third == empty) {
                            third = new ViewModelCallback(handler, 3);
                            composer.updateRememberedValue(third);
                        }
                        AppComposablesKt.UpdateStatusRow(value, selected, null, true, firstAction, secondAction, (ValueProvider) third, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
