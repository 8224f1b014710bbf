/*
 * Runs one of many composable bodies or event callbacks from a single apply, picked by kind. There
 * are cases 0 to 21 plus a default branch, which takes every other kind. The three Object slots
 * hold whatever the constructor received, and each branch casts them back to the types it expects,
 * so a slot means something different for each kind. Most branches take a Composer and change
 * flags and then either emit a layout node or delegate to a screen composable. Kinds 4, 14 and 18
 * instead take non-Composer arguments and act as callbacks that launch coroutines or apply a drag
 * delta.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.ProfileDialogActivity;
import com.symeno.app.R;
import com.symeno.app.data.Profile;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.XrayConfig;

/** Shared body of several composable lambdas; {@link #kind} selects which one runs. */
public final class ProfileEditorContent implements BinaryFunction {
   /**
    * Selects the branch in apply. Constructors with a realKind parameter store realKind, and the
    * first and sixth constructors store constants.
    */
   public final int kind;
   /**
    * Untyped slot; the kind decides what is cast out of it, for example an XrayConfigState for
    * kind 0 or a String for kind 3.
    */
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Always yields kind 2, whatever the kind argument is, storing the view model, modifier and
    * callback for ProfileScreen.content.
    */
   public ProfileEditorContent(MainViewModel vm, ValueProvider callback, Modifier modifier, int kind) {
      this.kind = 2;
      this.primary = vm;
      this.tertiary = callback;
      this.secondary = modifier;
   }

   public ProfileEditorContent(int kind, XrayConfigState primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Stores realKind; the fourth int argument is not used.
    */
   public ProfileEditorContent(Object primary, Modifier secondary, ValueProvider tertiary, int kind, int realKind) {
      this.kind = realKind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Same as the previous constructor but with the first two slots swapped. Callers pick this one
    * so the cast order in apply matches.
    */
   public ProfileEditorContent(Object secondary, Object primary, ValueProvider tertiary, int kind, int realKind) {
      this.kind = realKind;
      this.secondary = secondary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   public ProfileEditorContent(Object secondary, Object primary, Object tertiary, int kind) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   /**
    * Always yields kind 17, the save button, with the saved state in primary, the view model in
    * secondary and the profile in tertiary.
    */
   public ProfileEditorContent(MainViewModel vm, Profile profile, XrayConfigState saved) {
      this.kind = 17;
      this.primary = saved;
      this.secondary = vm;
      this.tertiary = profile;
   }

   @Override
   public final Object apply(Object m, Object i) {
      // Shared constants are read once before the switch so every branch can use the same column
      // scope, top arrangement, bare modifier and empty marker.
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      VerticalArrangement topArrangement = ShapeToken.columnTop;
      Modifier modifierCompanion = ModifierCompanion.INSTANCE;
      Object empty = MarkerHolder.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) this.secondary;
            XrayConfigState state = (XrayConfigState) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  // Created once and remembered, so the modifier below gets a stable callback
                  // instance across recompositions.
                  callback = new StateSetter(state, 0);
                  composer.updateRememberedValue(callback);
               }

               Modifier boxModifier = ModifierCallbacks.withCallback(modifier, (ActionFunction) callback);
               BoxPolicy policy = AlignmentHelper.boxPolicy(IconTokens.TOP_START, true);
               // Folds the 64-bit compound key into an int by xoring its two halves: for example,
               // a key of 0x100000002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, boxModifier);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               // emit the layout node and apply its settings
               composer.startReusableNode();
               // On first composition a new node is created from the factory; on later passes the
               // existing node is reused. In both cases the four setters that follow then apply
               // the policy, locals, key hash and modifier.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               // The Box children are emitted through this call, so content is composed inside the
               // node started above.
               ComposableCalls.invokeNode(0, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            XrayConfigState text = (XrayConfigState) this.primary;
            ValueProvider onAction = (ValueProvider) this.secondary;
            ValueHolder actionVisible = (XrayConfigState) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               VerticalAlignment alignment = IconTokens.CENTER_VERTICALLY;
               // A horizontal row that starts at the leading edge with its children centred
               // vertically.
               RowPolicy policy = RowPolicies.rowPolicy(ShapeToken.START, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, modifierCompanion);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               // The clear button appears only when the text is non-empty; for an empty string
               // nothing is emitted in this slot.
               if (((String) text.getValue()).length() > 0) {
                  // Each arm opens and closes its own replace group with its own key, even the
                  // empty one. This keeps the group structure aligned when the text switches
                  // between empty and non-empty.
                  composer.startReplaceGroup(-179333742);
                  // Recreating the remembered FlagResetAction when text changes keeps the button
                  // from holding an older state object.
                  boolean changedText = composer.changed(text);
                  Object clear = composer.rememberedValue();
                  if (changedText || clear == empty) {
                     clear = new FlagResetAction(text, 3);
                     composer.updateRememberedValue(clear);
                  }

                  SheetHelper.iconButton((ValueProvider) clear, null, false, null, null, FieldIcons.CLEAR_CONTENT, composer, 1572864, 62);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-178899370);
                  composer.endReplaceGroup();
               }

               // The second icon is shown only while actionVisible reads true; its action is
               // rebuilt whenever the onAction instance differs.
               if ((Boolean) actionVisible.getValue()) {
                  composer.startReplaceGroup(-178830333);
                  boolean changedAction = composer.changed(onAction);
                  Object action = composer.rememberedValue();
                  if (changedAction || action == empty) {
                     action = new KeyHolderAction(onAction, 0);
                     composer.updateRememberedValue(action);
                  }

                  SheetHelper.iconButton((ValueProvider) action, null, false, null, null, FieldIcons.ACTION_CONTENT, composer, 1572864, 62);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-178381546);
                  composer.endReplaceGroup();
               }

               // Closes the row node opened by startReusableNode above.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            MainViewModel vm = (MainViewModel) this.primary;
            ValueProvider smartSummonsVisible = (ValueProvider) this.tertiary;
            Modifier modifier = (Modifier) this.secondary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            // Kinds 3, 7, 8, 9, 11, 13 and 16 follow the same shape: cast the three slots, then
            // call one composable with a fixed flag value.
            ProfileScreen.content(vm, smartSummonsVisible, modifier, composer, Dimens.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            String name = (String) this.primary;
            Modifier modifier = (Modifier) this.secondary;
            ActionFunction onNameChange = (ActionFunction) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            NameField.show(name, modifier, onNameChange, composer, Dimens.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) this.secondary;
            RetryHelper importingVpn = (RetryHelper) this.primary;
            RetryHelper waitingForVpn = (RetryHelper) this.tertiary;
            // A callback rather than a composable body: the first argument is a TimeSample and the
            // second a ClockEvent.
            TimeSample launcher = (TimeSample) m;
            ClockEvent result = (ClockEvent) i;
            // release is called synchronously before the coroutine is launched. The launched block
            // then receives the ClockEvent together with both RetryHelpers, and apply returns
            // without waiting for it.
            launcher.release();
            BuildersKt.launch(scope, null, null, new LaunchBlock(importingVpn, result, waitingForVpn, null, 8), 3);
            return unit;
         }
         case 5: {
            FlagHolder vpnRequest = (FlagHolder) this.secondary;
            OptionState selectedOption = (OptionState) this.primary;
            ValueHolder autoConfirmVpn = (ValueHolder) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               BoxPolicy policy = AlignmentHelper.boxPolicy(IconTokens.TOP_START, false);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, modifierCompanion);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               Integer zero = 0;
               MenuSingletons.HEADER.invoke(vpnRequest, composer, zero);
               // Whether the dropdown is open comes from the request's flag state, which the
               // dismiss action passed below is built around.
               boolean expanded = (Boolean) vpnRequest.flag.getValue();
               // changedInstance compares by reference, so a new FlagHolder object, even an equal
               // one, produces a fresh dismiss action.
               boolean changedRequest = composer.changedInstance(vpnRequest);
               Object dismiss = composer.rememberedValue();
               if (changedRequest || dismiss == empty) {
                  dismiss = new FlagDismiss(vpnRequest, 1);
                  composer.updateRememberedValue(dismiss);
               }

               // The menu items come from a MenuContent that shares vpnRequest with the header and
               // the dismiss action, so picking an item and dismissing act on the same holder.
               DropdownMenus.show(expanded, (ValueProvider) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                       ContentFunction.composableLambda(1656627541, new MenuContent(selectedOption, vpnRequest, autoConfirmVpn, 2), composer), composer, 0, 2044);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            UriHandler wrap = (UriHandler) this.secondary;
            String callback = (String) this.primary;
            String password = (String) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Column children are spaced 8 apart and aligned to the start edge.
               ColumnPolicy policy = ChipTokens.columnPolicy(new SpacedArrangement(8.0F, new SpacingAlignment(20)), IconTokens.START, composer, 6);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, modifierCompanion);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               // The two flags are combined with a non-short-circuit or, so both checks run and
               // both are recorded by the composer on every pass.
               boolean changedCallback = composer.changedInstance(wrap) | composer.changed(callback);
               Object callbackAction = composer.rememberedValue();
               if (changedCallback || callbackAction == empty) {
                  // WrapAction pairs the UriHandler with one string. The second button builds its
                  // own action with the other string and kind 1, and each is remembered in its own
                  // slot.
                  callbackAction = new WrapAction(wrap, callback, 0);
                  composer.updateRememberedValue(callbackAction);
               }

               // The button fills the full width of the column.
               DialogHelper.textButton((ValueProvider) callbackAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, WrapLabels.CALLBACK_LABEL, composer, 805306416, 508);
               boolean changedPassword = composer.changedInstance(wrap) | composer.changed(password);
               Object passwordAction = composer.rememberedValue();
               if (changedPassword || passwordAction == empty) {
                  passwordAction = new WrapAction(wrap, password, 1);
                  composer.updateRememberedValue(passwordAction);
               }

               DialogHelper.textButton((ValueProvider) passwordAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, WrapLabels.PASSWORD_LABEL, composer, 805306416, 508);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            TurnableConfig turnable = (TurnableConfig) this.secondary;
            ActionFunction save = (ActionFunction) this.primary;
            ValueProvider isDirty = (ValueProvider) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            SettingsScreens.RoutePicker(turnable, save, isDirty, composer, Dimens.updateChangedFlags(385));
            return unit;
         }
         case 8: {
            String url = (String) this.secondary;
            ActionFunction onUrlChange = (ActionFunction) this.primary;
            ValueProvider smartSummonsVisible = (ValueProvider) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            SettingsScreens.TransportPicker(url, onUrlChange, smartSummonsVisible, composer, Dimens.updateChangedFlags(385));
            return unit;
         }
         case 9: {
            Modifier modifier = (Modifier) this.secondary;
            LabelSpec shape = (LabelSpec) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            LabelCard.show(modifier, shape, content, composer, Dimens.updateChangedFlags(385));
            return unit;
         }
         case 10: {
            Modifier modifier = (Modifier) this.secondary;
            PaddingValues paddingValues = (PaddingValues) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Padding is applied to the caller's modifier before it is materialized, so the
               // padding surrounds the whole column.
               Modifier padded = PaddingModifiers.padding(modifier, paddingValues);
               ColumnPolicy policy = ChipTokens.columnPolicy(topArrangement, IconTokens.START, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, padded);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               // content is invoked with the column scope instance, so the children it emits can
               // use column-scoped modifiers.
               content.invoke(columnScope, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            BinaryFunction onSettings = (BinaryFunction) this.primary;
            Modifier modifier = (Modifier) this.secondary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            SectionHeaderHelper.section(onSettings, modifier, content, composer, Dimens.updateChangedFlags(49));
            return unit;
         }
         case 12: {
            Modifier modifier = (Modifier) this.secondary;
            ScrollState progress = (ScrollState) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The size cap, with a maximum of SectionHeaderHelper.MAX_SIZE, is placed on the
               // modifier before the scroll modifier. The column is held within that bound and
               // scrolls by the given ScrollState.
               Modifier scrolled = ScrollModifiers.scroll(ContainerHelper.wrap(PaddingModifiers.sizeLimits(modifier, 0.0F, SectionHeaderHelper.MAX_SIZE, 1)), progress);
               ColumnPolicy policy = ChipTokens.columnPolicy(topArrangement, IconTokens.START, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, scrolled);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               content.invoke(columnScope, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            NavEntry stack = (NavEntry) this.secondary;
            NavList navController = (NavList) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            NibbleHelper.host(stack, navController, content, composer, Dimens.updateChangedFlags(385));
            return unit;
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) this.secondary;
            ListState listState = (ListState) this.primary;
            NavEntry maxValue = (NavEntry) this.tertiary;
            // A callback taking two floats: only the first, a thumb height, is used, and the
            // second is just unboxed.
            float thumbHeight = (Float) m;
            ((Float) i).floatValue();
            // The scroll runs in a coroutine on the given scope, so apply returns before the list
            // position changes.
            BuildersKt.launch(scope, null, null, new ScrollToBlock(thumbHeight, listState, maxValue, null), 3);
            return unit;
         }
         case 15: {
            CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
            Context context = (Context) this.primary;
            ProfileDialogActivity activity = (ProfileDialogActivity) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The contract is built anew on each pass, and rememberLauncher below receives it
               // together with the remembered handler.
               ViewHolder contract = new ViewHolder(2);
               // The handler closes over the scope, context and activity, so a new instance of any
               // of the three rebuilds it.
               boolean changedHandler = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(activity);
               Object handler = composer.rememberedValue();
               if (changedHandler || handler == empty) {
                  handler = new ImportResultHandler(coroutineScope, activity, context, 20);
                  composer.updateRememberedValue(handler);
               }

               // The launcher state must exist before the launch action is remembered, because
               // that action wraps this state and is rebuilt when the state instance changes.
               ViewCallbacks state = Dimens.rememberLauncher(contract, (ActionFunction) handler, composer, 0);
               MainViewModel vm = activity.getViewModel();
               boolean changedState = composer.changedInstance(state);
               Object launch = composer.rememberedValue();
               if (changedState || launch == empty) {
                  launch = new LauncherAction(state, 1);
                  composer.updateRememberedValue(launch);
               }

               ValueProvider onImport = (ValueProvider) launch;
               boolean changedActivity = composer.changedInstance(activity);
               Object close = composer.rememberedValue();
               if (changedActivity || close == empty) {
                  // The close action is tied to the activity instance and passed as the screen's
                  // second callback.
                  close = new ActivityAction(28, activity);
                  composer.updateRememberedValue(close);
               }

               ProfileEditorScreenKt.screen(vm, onImport, (ValueProvider) close, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            MainViewModel vm = (MainViewModel) this.secondary;
            ValueProvider openValueImportCallback = (ValueProvider) this.primary;
            ValueProvider onNavigateToSettings = (ValueProvider) this.tertiary;
            Composer composer = (Composer) m;
            ((Integer) i).intValue();
            ProfileEditorScreenKt.screen(vm, openValueImportCallback, onNavigateToSettings, composer, Dimens.updateChangedFlags(1));
            return unit;
         }
         case 17: {
            MainViewModel vm = (MainViewModel) this.secondary;
            Profile profile = (Profile) this.tertiary;
            XrayConfigState saved = (XrayConfigState) this.primary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Only the view model and profile are checked, so the saved state used by the click
               // lambda is the one present when it was last rebuilt.
               boolean changedClick = composer.changedInstance(vm) | composer.changedInstance(profile);
               Object click = composer.rememberedValue();
               if (changedClick || click == empty) {
                  click = new ClickLambda(17, saved, vm, profile);
                  composer.updateRememberedValue(click);
               }

               ValueProvider onClick = (ValueProvider) click;
               // The button's content colour comes from the theme's primary colour, read from the
               // LOCAL_THEME composition local.
               DialogHelper.textButton(onClick, null, false, null, DeltaMath.contentColor(((AppTheme) composer.consume(AppLocals.LOCAL_THEME)).colors.primary, composer), null, ButtonHelper.SAVE_LABEL, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            SwipeState drag = (SwipeState) this.secondary;
            DraggableBody scope = (DraggableBody) this.primary;
            DragHelper shape = (DragHelper) this.tertiary;
            float it = (Float) m;
            ((Float) i).floatValue();
            // The requested movement is the target minus the offset already applied, run through
            // reverseIfNeeded and turned into an offset. With no reversal, offset 10 and target 25
            // request 15.
            long delta = scope.toOffset(scope.reverseIfNeeded(it - drag.offset));
            DraggableBody body = shape.body;
            // Only what the body actually consumes is added to offset. If it takes 5 of the 15,
            // offset becomes 15 and the next call asks for the remaining 10.
            float consumed = scope.reverseIfNeeded(scope.toFloat(body.dispatch(body.dragScope, delta, 1)));
            drag.offset += consumed;
            return unit;
         }
         case 19: {
            RetryHelper onTabSelected = (RetryHelper) this.secondary;
            ThemeSample colors = (ThemeSample) this.primary;
            ComposableFunction0 content = (ComposableFunction0) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               boolean changedTab = composer.changedInstance(onTabSelected);
               Object tabAction = composer.rememberedValue();
               if (changedTab || tabAction == empty) {
                  // The tab action is rebuilt whenever the onTabSelected instance differs, and it
                  // is attached to the column through the modifier below.
                  tabAction = new TabAction(14, onTabSelected);
                  composer.updateRememberedValue(tabAction);
               }

               Modifier modifier = ModifierHooks.withAction(modifierCompanion, (ActionFunction) tabAction);
               ColumnPolicy policy = ChipTokens.columnPolicy(topArrangement, IconTokens.START, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutModifier.materialize(composer, modifier);
               Function0 factory = ComposerKeys.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
               ComposerSetter.set(ComposerKeys.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               ComposerSetter.set(ComposerKeys.SET_KEY_HASH, composer, hash);
               ComposerSetter.set(ComposerKeys.SET_MODIFIER, composer, materialized);
               // A divider is drawn first, above the content, using the colour set's divider
               // colour.
               Dividers.divider(null, 0.0F, colors.dividerColor, composer, 0, 3);
               LocalKey contentColorKey = LocalKeys.CONTENT_COLOR;
               // The content colour local is provided from the resolved text colour, so everything
               // inside ContentWrapper inherits it unless it sets its own.
               LocalProvider.provide(ComposableCalls.providedValue(ColorResolver.resolve(colors.textColor, composer), contentColorKey), ContentFunction.composableLambda(1144253731, new ContentWrapper(content, 6), composer), composer, 56);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            XrayConfigState proxyAuthEnabled = (XrayConfigState) this.primary;
            MainViewModel vm = (MainViewModel) this.secondary;
            Context context = (Context) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // proxyAuthEnabled is compared by equality and the view model and context by
               // reference. A change in any of the three rebuilds the click lambda.
               boolean changedClick = composer.changed(proxyAuthEnabled) | composer.changedInstance(vm) | composer.changedInstance(context);
               Object click = composer.rememberedValue();
               if (changedClick || click == empty) {
                  click = new ClickLambda(proxyAuthEnabled, vm, context, 22);
                  composer.updateRememberedValue(click);
               }

               ValueProvider onClick = (ValueProvider) click;
               DialogHelper.textButton(onClick, null, false, null, DeltaMath.contentColor(((AppTheme) composer.consume(AppLocals.LOCAL_THEME)).colors.primary, composer), null, ProxyButtonLabels.APPLY_LABEL, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Context context = (Context) this.secondary;
            XrayConfigState auth = (XrayConfigState) this.primary;
            ValueHolder savedConfig = (ValueHolder) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               String title = StringResources.stringResource(R.string.xray_proxy_auth, composer);
               String description = StringResources.stringResource(R.string.xray_proxy_auth_desc, composer);
               boolean enabled = (Boolean) auth.getValue();
               boolean modified;
               // With no saved config the row is never marked modified. Otherwise it is marked
               // when the current switch value differs from the saved isProxyAuthEnabled: saved
               // true with the switch off gives modified true.
               if ((XrayConfig) savedConfig.getValue() != null) {
                  XrayConfig value = (XrayConfig) savedConfig.getValue();
                  // The saved value is read a second time here; if that read yields null, the row
                  // counts as modified.
                  if (value == null || ((Boolean) auth.getValue()).booleanValue() != value.isProxyAuthEnabled()) {
                     modified = true;
                  } else {
                     modified = false;
                  }
               } else {
                  modified = false;
               }

               // The toggle lambda captures both context and auth, so it is rebuilt when either
               // changes.
               boolean changedToggle = composer.changedInstance(context) | composer.changed(auth);
               Object toggle = composer.rememberedValue();
               if (changedToggle || toggle == empty) {
                  toggle = new AuthLambda(context, auth);
                  composer.updateRememberedValue(toggle);
               }

               SettingsRows.switchRow(title, enabled, (ActionFunction) toggle, null, description, modified, false, null, 0.0F, false, null, false, composer, 0, 0, 8136);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // The default branch takes every kind above 21 and shows the health-check interval
            // field.
            String vlessHcInterval = (String) this.secondary;
            VlessConfig initialConfig = (VlessConfig) this.primary;
            ActionFunction onHcIntervalChange = (ActionFunction) this.tertiary;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               String label = StringResources.stringResource(R.string.vless_hc_interval, composer);
               // non-empty text that does not parse is flagged as an error
               boolean invalid = vlessHcInterval.length() > 0 && StringsUtils.parseIntOrNull(vlessHcInterval) == null;
               SettingsRows.textFieldRow(label, vlessHcInterval, onHcIntervalChange, null, "30", StringResources.stringResource(R.string.vless_hc_interval_desc, composer), invalid, false, false, 0, 0,
                       0.0F, null, initialConfig != null && !vlessHcInterval.equals(initialConfig.getHcInterval()), null, new FieldOptions(123), composer,
                       24576, 12582912, 98184);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
