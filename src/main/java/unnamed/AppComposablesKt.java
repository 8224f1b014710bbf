/*
 * Builds the app's reusable Compose pieces: themed cards and surfaces, section headers with a dot
 * marker, an expandable history list, a slider row that opens an edit dialog, a text-field card,
 * an update card, an update status row and animated text labels. Larger pieces are built from
 * smaller ones here. LabeledRow, InfoCard, ConfirmationDialog and UpdateStatusRow place a
 * SectionHeader, which draws an AnimatedTextLabel and a ConditionalCheckmark, and CaptionText also
 * draws through AnimatedTextLabel. Colors, shapes and text styles come from the AppLocals.theme
 * composition local. LocalAppTheme carries a SuspendCollector that ProvideThemedContent,
 * RoundedSurface, ProgressOverlay and UpdateCard read, replace when null and pass down. Each
 * method with flag parameters opens a restart group, uses change flags to decide whether to redraw
 * or skip, and registers a lambda that can call it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.R;

import java.util.List;

/**
 * Holds only static members: one composition local and the composables. All flags arguments share
 * one layout: bit 0 is a force bit, and parameter i owns the three bits starting at bit 3i+1.
 * Within a slot, 0b10 reports a changed argument (4 for parameter 0, 32 for parameter 1, 256 for
 * parameter 2), 0b01 an unchanged one (2, 16, 128) and 0b11 a static one (6, 48, 384). A slot of 0
 * means the caller did not know, so the method asks composer.changed itself. A second flags int
 * has one bit per parameter that marks which arguments take their default.
 */
public abstract class AppComposablesKt {
    /**
     * Composition local whose value is read as a SuspendCollector that may be null. Because it is
     * made with staticCompositionLocalOf, a new provided value recomposes everything under the
     * provider, not only the code that reads it.
     */
    public static final ProvidableCompositionLocal LocalAppTheme;

    static {
        // Supplies the value seen by readers that have no provider above them. Every reader in
        // this class still checks the consumed value for null and substitutes its own.
        ConfigHolder2 defaultFactory = new ConfigHolder2(22);
        LocalAppTheme = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * Makes a SuspendCollector available below this point and then draws through
     * ProvideContentLambda. It reads LocalAppTheme and falls back to a remembered collector when
     * the local yields null. It then provides the result again, so descendants reading
     * LocalAppTheme get the same collector this call uses. Bit 4 of flags1 marks content as
     * defaulted, which makes it null.
     */
    public static final void ProvideThemedContent(long accent, Modifier modifier, ValueProvider content, boolean useDark, ComposableFunction0 body, Composer composer, int flags, int flags1) {
        composer.startRestartGroup(-1140254931);
        // accent is parameter 0. composer.changed(accent) gives 4 when accent differs from the
        // last composition and 2 when it matches, and the result is ORed over whatever the caller
        // put in that slot.
        int changedFlags = flags | (composer.changed(accent) ? 4 : 2);
        int defaultsMask = flags1 & 4;
        // A defaulted content gets the static code 0x180 in slot 2, because null cannot change;
        // otherwise content is compared by instance. 0x6c00 adds static codes for slots 3 and 4
        // (bits 10 to 15), useDark and body, so neither of them triggers a redraw on its own.
        int dirty = (defaultsMask != 0 ? changedFlags | 0x180 : changedFlags | (composer.changedInstance(content) ? 256 : 128)) | 0x6c00;
        ValueProvider resolvedContent;
        // 0x12493 selects bit 0 plus the low bit of slots 0 to 5. The result equals 74898 only
        // when all those slots read unchanged or static and the force bit is clear. shouldExecute
        // also receives the force bit and may skip the body only in that case.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (defaultsMask != 0) {
                // The default content is null. The lambda passed down and the restart lambda both
                // receive this resolved value.
                resolvedContent = null;
            } else {
                resolvedContent = content;
            }
            // The read of LocalAppTheme sits in its own replaceable group, so it uses the same
            // slot on every pass.
            composer.startReplaceableGroup(-568317452);
            ProvidableCompositionLocal key = AppComposablesKt.LocalAppTheme;
            SuspendCollector collector = (SuspendCollector) composer.consume(key);
            composer.endReplaceGroup();
            // A null here means no provider above placed a collector. The fallback is the
            // remembered slot when it holds something, otherwise
            // ExceptionFactory.rememberInteractionSource. The two branches open groups with
            // different keys, so switching between them never reuses the other branch's remembered
            // slot.
            if (collector == null) {
                composer.startReplaceableGroup(-437959922);
                Object remembered = composer.rememberedValue();
                collector = (SuspendCollector) (remembered == MarkerHolder.empty ? ExceptionFactory.rememberInteractionSource(composer) : remembered);
            } else {
                composer.startReplaceableGroup(-568319021);
            }
            // Closes whichever keyed group was opened above. Every start must pair with an end, or
            // the composer's group structure no longer lines up.
            composer.endReplaceGroup();
            // Provides the resolved collector on LocalAppTheme for everything ProvideContentLambda
            // draws. That lambda receives resolvedContent, accent, modifier, the collector and
            // body, and LambdaFactory.remember stores it under a fixed key.
            CompositionProvider.provide(key.provides(collector), LambdaFactory.remember(1183636461, new ProvideContentLambda(resolvedContent, accent, modifier, collector, body), composer), composer, 56);
            useDark = true;
        } else {
            // When no argument changed, the composer jumps over the content emitted last time and
            // leaves it as it was.
            composer.skipToGroupEnd();
            resolvedContent = content;
        }
        // endRestartGroup returns null when nothing inside needs restarting. Otherwise the lambda
        // registered on the scope reruns only this call, with the arguments captured here, when
        // state it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvideThemedContentLambda(accent, modifier, resolvedContent, useDark, body, flags, flags1));
        }
    }

    /**
     * Draws body inside a popup card through DropdownMenus.dropdownMenu, using the theme's card
     * container color and card shape. enabled and content go to dropdownMenu as its first two
     * arguments, and body is wrapped together with label in SubtitleLambda. Bit 4 of flags1
     * defaults modifier to ModifierCompanion.INSTANCE.
     */
    public static final void ThemedCard(boolean enabled, ValueProvider content, Modifier modifier, String label, ComposableFunction0 body, Composer composer, int flags, int flags1) {
        // Calling getClass on a null reference throws NullPointerException, so a null content
        // fails here before any group is opened.
        content.getClass();
        composer.startRestartGroup(-651219034);
        int changedFlags;
        // A nonzero slot means the caller already reported whether enabled changed, so the
        // comparison runs only when the slot is 0. The same test repeats for the later parameters
        // with the masks 48, 384, 3072 and 24576.
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(enabled) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        int defaultsMask = flags1 & 4;
        Modifier resolvedModifier;
        // A defaulted modifier gets the static code 384 in slot 2, because the default replaces
        // whatever was passed and so cannot differ between passes.
        if (defaultsMask != 0) {
            changedFlags |= 384;
            resolvedModifier = modifier;
        } else if ((flags & 384) == 0) {
            resolvedModifier = modifier;
            changedFlags |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((flags & 3072) == 0) {
            changedFlags |= composer.changed(label) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            changedFlags |= composer.changedInstance(body) ? 16384 : 8192;
        }
        // 0x2493 reads bit 0 and the low bit of slots 0 to 4, and 9362 is that mask without bit 0.
        // The body is skipped only when all five arguments are unchanged or static and no redraw
        // is forced.
        if (composer.shouldExecute((changedFlags & 0x2493) != 9362, changedFlags & 1)) {
            if (defaultsMask != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            // The theme local is read twice: once for the card container color and once for the
            // card shape.
            CompositionLocal typo = AppLocals.theme;
            long color = ((AppTheme) composer.consume(typo)).colors.cardContainer;
            BrushHolder shape = ((AppTheme) composer.consume(typo)).shapes.cardShape;
            // The slots of enabled, content and modifier pass through at their own positions 0 to
            // 2. 0x36030000 marks slots 5, 8 and 9 static, which hold the new PopupProperties and
            // the two 4.0F literals.
            DropdownMenus.dropdownMenu(enabled, content, resolvedModifier, 0L, null, new PopupProperties(true, true, true, true), shape, color, 4.0F, 4.0F, LambdaFactory.remember(421588513, new SubtitleLambda(2, label, body), composer), composer,
                    changedFlags & 14 | 0x36030000 | changedFlags & 112 | changedFlags & 896, 1048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures resolvedModifier. After a run with a defaulted modifier
            // that value is ModifierCompanion.INSTANCE; after a skip it is the argument as passed.
            scope.updateScope(new ThemedCardLambda(enabled, content, resolvedModifier, label, body, flags, flags1));
        }
    }

    /**
     * Lays out a row in which AnimatedTextLabel draws title in the theme's header style and
     * secondary text color, followed by ConditionalCheckmark, which shows a small dot only when
     * enabled is true. Bit 2 of flags1 defaults modifier to ModifierCompanion.INSTANCE, and bit 4
     * defaults enabled to false. LabeledRow, InfoCard, ConfirmationDialog and UpdateStatusRow all
     * draw their titles through this method.
     */
    public static final void SectionHeader(String title, Modifier modifier, boolean enabled, Composer composer, int flags, int flags1) {
        title.getClass();
        composer.startRestartGroup(1933946704);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        // Each default bit is tested once here and again inside the executing branch. The first
        // test sets the static code; the second replaces the value.
        int defaultsMask = flags1 & 2;
        Modifier resolvedModifier;
        if (defaultsMask != 0) {
            changedFlags |= 48;
            resolvedModifier = modifier;
        } else if ((flags & 48) == 0) {
            resolvedModifier = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int defaultsMask2 = flags1 & 4;
        if (defaultsMask2 != 0) {
            changedFlags |= 384;
        } else if ((flags & 384) == 0) {
            changedFlags |= composer.changed(enabled) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bits of slots 0 to 2 (bits 1, 4 and 7), and 146 is the same
        // without bit 0. For example, a caller that passes 146, with all three arguments unchanged
        // and none defaulted, lets the composer skip the whole row.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            if (defaultsMask != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (defaultsMask2 != 0) {
                enabled = false;
            }
            IconColorToken iconColor = IconTokens.centerVertically;
            // PainterFactory.rowPolicy builds the row's layout policy from ShapeToken.rowStart and
            // IconTokens.centerVertically. The node opened below stores that policy.
            ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.rowStart, iconColor, composer, 48);
            // The compound key hash, the current composition locals and the materialized modifier
            // are gathered before startNode, so they can be written into the node right after it
            // is opened.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, resolvedModifier);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            // startNode must be followed by createNode while the composer is inserting, on the
            // first composition of this spot, and by useNode on later passes, which reuse the
            // existing node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            // These four setters write the layout policy, the locals, the key hash and the
            // modifier into the node on every pass, in the same order used by each layout node in
            // this class.
            ComposerSetter.set(ComposerKeys.setPolicy, composer, rowPolicy);
            ComposerSetter.set(ComposerKeys.setLocals, composer, localsMap);
            Integer integer = hashCode;
            ComposerSetter.set(ComposerKeys.setKeyHash, composer, integer);
            ComposerSetter.set(ComposerKeys.setModifier, composer, modifierChain);
            CompositionLocal typoLocal = AppLocals.theme;
            // The title keeps its own change slot (changedFlags & 14). 0x6180000 marks slots 6 and
            // 8 static for the literals 2 and 1. The defaults mask 690 (bits 1, 4, 5, 7 and 9)
            // lets modifier, textAlign, lineHeight, isVisible and visible take AnimatedTextLabel's
            // defaults.
            AnimatedTextLabel(title, null, ((AppTheme) composer.consume(typoLocal)).typography.headerStyle, ((AppTheme) composer.consume(typoLocal)).colors.secondaryText, null, null, 2, false, 1, null, composer,
                    changedFlags & 14 | 0x6180000, 690);
            // enabled sits in slot 2, bits 7 to 9. Shifting right by 6 and masking with 14 moves
            // it into slot 0, where ConditionalCheckmark expects visible.
            ConditionalCheckmark(enabled, null, composer, changedFlags >> 6 & 14);
            // Closes the row node. Each startNode in these methods is matched by an endNode before
            // the restart group ends.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderLambda(title, resolvedModifier, enabled, flags, flags1));
        }
    }

    /**
     * Picks a SuspendCollector in order: the argument, then LocalAppTheme, then a remembered
     * fallback. It then draws ProgressOverlayLambda with visible, dimmed and that collector. The
     * content runs with TouchTargetLocals.touchTargetSize set to a Dp holding NaN. UpdateCard
     * passes its own collector, so the card and the overlay share one instance.
     */
    public static final void ProgressOverlay(boolean visible, Modifier modifier, boolean dimmed, SuspendCollector collector, Composer composer, int flags) {
        composer.startRestartGroup(153512549);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(visible) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        int flagsC = ((flags & 48) == 0 ? changedFlags | (composer.changedInstance(null) ? 32 : 16) : changedFlags) | 384;
        if ((flags & 3072) == 0) {
            flagsC |= composer.changed(dimmed) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flagsC |= composer.changed(collector) ? 16384 : 8192;
        }
        if (composer.shouldExecute((flagsC & 0x2493) != 9362, flagsC & 1)) {
            SuspendCollector resolved;
            // A collector passed by the caller wins, and the local is read only when the argument
            // is null. Each path has its own keyed group, so the two shapes of the composition
            // keep separate slots.
            if (collector == null) {
                composer.startReplaceableGroup(1496680972);
                resolved = (SuspendCollector) composer.consume(LocalAppTheme);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1496679360);
                composer.endReplaceGroup();
                resolved = collector;
            }
            // The local can also be null when no provider is above. The same remembered fallback
            // as in ProvideThemedContent then applies, inside a third pair of keyed groups.
            if (resolved == null) {
                composer.startReplaceableGroup(-847518218);
                Object remembered = composer.rememberedValue();
                resolved = (SuspendCollector) (remembered == MarkerHolder.empty ? ExceptionFactory.rememberInteractionSource(composer) : remembered);
            } else {
                composer.startReplaceableGroup(1496679403);
            }
            composer.endReplaceGroup();
            // ProgressOverlayLambda is remembered under a fixed key and drawn inside the provider,
            // so it runs with the touch target size already set.
            CompositionProvider.provide(TouchTargetLocals.touchTargetSize.provides(new Dp(Float.NaN)), LambdaFactory.remember(-119747163, new ProgressOverlayLambda(visible, dimmed, resolved), composer), composer, 56);
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier resolvedModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressOverlayLambda2(visible, resolvedModifier, dimmed, collector, flags));
        }
    }

    /**
     * Draws nothing for an empty list. Otherwise it opens a row and places HistoryBody in it with
     * spacing 24.0F. list, onClick, onLong and enabled pass through unchanged, and this method
     * reads list only for isEmpty.
     */
    public static final void HistoryList(List list, ActionFunction onClick, ActionFunction onLong, boolean enabled, Modifier modifier, float spacing, Composer composer, int flags) {
        list.getClass();
        onClick.getClass();
        onLong.getClass();
        composer.startRestartGroup(1326157183);
        // The four comparable arguments are compared without looking at the caller's slots.
        // 0x36000 sets static codes in slots 4 and 5, the modifier and spacing.
        int changedFlags = flags | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLong) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | 0x36000;
        Modifier resolved;
        if (composer.shouldExecute((0x12493 & changedFlags) != 74898, changedFlags & 1)) {
            // HistoryBody repeats this emptiness check, so an empty list gives no row here and no
            // content there.
            boolean empty = list.isEmpty();
            resolved = ModifierCompanion.INSTANCE;
            if (!empty) {
                // The non-empty and empty branches use different group keys. When the list becomes
                // empty, the row group is removed rather than matched against the empty group.
                composer.startReplaceableGroup(-1855264282);
                IconColorToken iconColor = IconTokens.centerVertically;
                ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.rowStart, iconColor, composer, 48);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierChain = LayoutModifier.materialize(composer, resolved);
                KeyHolder.INSTANCE.getClass();
                Function0 block = ComposerKeys.nodeFactory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(block);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(ComposerKeys.setPolicy, composer, rowPolicy);
                ComposerSetter.set(ComposerKeys.setLocals, composer, localsMap);
                Integer integer = hashCode;
                ComposerSetter.set(ComposerKeys.setKeyHash, composer, integer);
                ComposerSetter.set(ComposerKeys.setModifier, composer, modifierChain);
                // 0x71ffe keeps slots 0 to 3 (bits 1 to 12) and slot 5 (bits 16 to 18) and drops
                // slot 4. HistoryBody therefore receives the real change codes of list, onClick,
                // onLong and enabled, spacing as static, and a zero slot for its null modifier.
                HistoryBody(list, onClick, onLong, enabled, null, 24.0F, composer, changedFlags & 0x71ffe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1854953693);
                composer.endReplaceGroup();
            }
            spacing = 24.0F;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryListLambda(list, onClick, onLong, enabled, resolved, spacing, flags));
        }
    }

    /**
     * Shows the history inside a ThemedCard. visible and content go to ThemedCard's first two
     * parameters, and the card body is HistorySectionLambda. That lambda receives the list, a
     * coroutine scope remembered for this call, the current Context, both click handlers, content
     * and enabled. When defaults are computed, label becomes the text of R.string.history_label.
     */
    public static final void HistorySection(boolean visible, ValueProvider content, List list, ActionFunction onClick, ActionFunction onLong, boolean enabled, Modifier modifier, String label, Composer composer, int flags) {
        content.getClass();
        list.getClass();
        onClick.getClass();
        onLong.getClass();
        composer.startRestartGroup(-1093127880);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(visible) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changedFlags |= composer.changedInstance(list) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            changedFlags |= composer.changedInstance(onLong) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            changedFlags |= composer.changed(enabled) ? 131072 : 65536;
        }
        // Slot 6 always gets 0x180000, the static code. Slot 7 (label) additionally gets 0x400000,
        // the unchanged code, when the caller left it 0; the two constants differ only in that
        // bit.
        int flagsB = 0x180000 | changedFlags;
        if ((0xc00000 & flags) == 0) {
            flagsB = 0x580000 | changedFlags;
        }
        Modifier resolvedModifier;
        String resolvedLabel;
        // 0x492493 reads bit 0 and the low bit of slots 0 to 7, and 4793490 is the same value
        // without bit 0.
        if (composer.shouldExecute((0x492493 & flagsB) != 4793490, flagsB & 1)) {
            // startDefaults and endDefaults bracket the default computation. A restart whose
            // defaults are still valid can skip it and keep the values it was called with.
            composer.startDefaults();
            int flagsC;
            // Bit 0 set with valid defaults marks a restart that already holds resolved defaults,
            // so the group is skipped and the passed modifier and label are kept. Otherwise label
            // is loaded from resources and modifier is set to ModifierCompanion.INSTANCE.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, the label slot, in both branches. A label
                // loaded from resources has no change code the caller could have reported, so
                // ThemedCard must compare it itself.
                flagsC = flagsB & 0xfe3fffff;
                resolvedModifier = modifier;
                resolvedLabel = label;
            } else {
                resolvedLabel = StringResources.stringResource(R.string.history_label, composer);
                resolvedModifier = ModifierCompanion.INSTANCE;
                flagsC = flagsB & 0xfe3fffff;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(ContextLocal.localContext);
            // The coroutine scope is created on the first composition and then kept in the slot,
            // so HistorySectionLambda receives the same scope on later passes.
            Object remembered = composer.rememberedValue();
            if (remembered == MarkerHolder.empty) {
                remembered = EffectHelper.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // Slots 0 and 1 carry over directly, and 0x6000 marks ThemedCard's body slot static.
            // flagsC >> 12 & 896 moves the modifier slot from bits 19 to 21 down to ThemedCard's
            // modifier slot at bits 7 to 9. The label slot is not passed, so ThemedCard compares
            // the label itself.
            ThemedCard(visible, content, resolvedModifier, resolvedLabel, LambdaFactory.remember(-1601639419, new HistorySectionLambda(list, scope, context, onLong, onClick, content, enabled), composer), composer,
                    flagsC & 14 | 0x6000 | flagsC & 112 | flagsC >> 12 & 896, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedLabel = label;
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new HistorySectionLambda2(visible, content, list, onClick, onLong, enabled, resolvedModifier, resolvedLabel, flags));
        }
    }

    /**
     * Puts a button and the history card in one box, linked by a remembered Boolean that starts
     * false. The button's handler and HistorySection's content are StateToggle wrappers around
     * that same state, with modes 2 and 3. HistorySection receives the state's current value as
     * visible. An empty list draws nothing.
     */
    public static final void HistoryBody(List list, ActionFunction onClick, ActionFunction onLong, boolean enabled, Modifier modifier, float spacing, Composer composer, int flags) {
        list.getClass();
        onClick.getClass();
        onLong.getClass();
        composer.startRestartGroup(-1388984832);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changedInstance(list) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changedFlags |= composer.changedInstance(onLong) ? 256 : 128;
        }
        // Slot 4, the modifier, is forced static with 0x6000. spacing in slot 5 is compared with
        // composer.changed only when the caller left that slot 0.
        int flagsB = ((flags & 3072) == 0 ? changedFlags | (composer.changed(enabled) ? 2048 : 1024) : changedFlags) | 0x6000;
        int flagsC = (196608 & flags) == 0 ? flagsB | (composer.changed(spacing) ? 131072 : 65536) : flagsB;
        ScopeUpdateScope scope;
        HistoryBodyRestart tk;
        Modifier resolved;
        if (composer.shouldExecute((0x12493 & flagsC) != 74898, flagsC & 1)) {
            boolean empty = list.isEmpty();
            Modifier base = ModifierCompanion.INSTANCE;
            // Nothing is drawn for an empty history.
            if (empty) {
                // The early return must still close the restart group opened at the start. The
                // lambda registered here (last argument 0, default modifier) lets a later change
                // to list rerun the emptiness check.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    tk = new HistoryBodyRestart(list, onClick, onLong, enabled, base, spacing, flags, 0);
                    scope.updateScope(tk);
                    return;
                }
                return;
            }
            // The MutableState holding false is stored on the first pass. Later passes get the
            // same object back, so its value survives recomposition.
            Object remembered = composer.rememberedValue();
            Object marker = MarkerHolder.empty;
            if (remembered == marker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            // BoxLayouts.boxPolicy with IconTokens.topStart and false gives the box layout shared
            // by the button and the card.
            AlignmentHelper align = BoxLayouts.boxPolicy(IconTokens.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, base);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ComposerKeys.setPolicy, composer, align);
            ComposerSetter.set(ComposerKeys.setLocals, composer, localsMap);
            Integer integer = hashCode;
            ComposerSetter.set(ComposerKeys.setKeyHash, composer, integer);
            ComposerSetter.set(ComposerKeys.setModifier, composer, modifierChain);
            // Both StateToggle handlers are remembered once and never rebuilt. That holds up
            // because state is itself remembered and keeps the same identity.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == marker) {
                remembered2 = new StateToggle(state, 2);
                composer.updateRememberedValue(remembered2);
            }
            // The icon button is 40.0F when Dp.a(spacing, 24.0F) is below zero and 48.0F
            // otherwise; HistoryList always passes 24.0F. The button content is HistoryBodyLambda,
            // which receives spacing.
            ModifierHelper.iconButton((ValueProvider) remembered2, SizeModifiers.size(base, Dp.a(spacing, 24.0F) < 0 ? 40.0F : 48.0F), false, null, null,
                    LambdaFactory.remember(158206172, new HistoryBodyLambda(0, spacing), composer), composer, 1572870, 60);
            // Reading the state's value during composition ties this scope to it, so writing a new
            // value reruns this method and passes the new Boolean to HistorySection.
            boolean booleanValue = (Boolean) state.getValue();
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == marker) {
                remembered3 = new StateToggle(state, 3);
                composer.updateRememberedValue(remembered3);
            }
            ValueProvider valueProvider = (ValueProvider) remembered3;
            int shifted = flagsC << 6;
            // flagsC << 6 moves slots 0 to 3 into slots 2 to 5, where HistorySection keeps list,
            // onClick, onLong and enabled; for example list's bits 1 to 3 land at bits 7 to 9,
            // which the mask 896 keeps. 48 marks the remembered content handler static. Slot 0
            // stays 0 because visible comes from the state and must be compared.
            HistorySection(booleanValue, valueProvider, list, onClick, onLong, enabled, null, null, composer,
                    shifted & 896 | 48 | shifted & 7168 | 0xe000 & shifted | shifted & 0x70000);
            composer.endNode();
            resolved = base;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // After a normal run the restart lambda gets base as the modifier and 1 as its last
        // argument, unlike the early-return path, which passes 0.
        tk = new HistoryBodyRestart(list, onClick, onLong, enabled, resolved, spacing, flags, 1);
        scope.updateScope(tk);
    }

    /**
     * Draws a small filled circle in the theme's primary color when visible is true, and nothing
     * otherwise. The circle is 6.0F in size, and PaddingModifiers.padding applies 6.0F and 4.0F
     * before the size is set. 48 in the flags marks the modifier slot static.
     */
    public static final void ConditionalCheckmark(boolean visible, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(598264157);
        // visible is compared only when the caller left slot 0 empty.
        int flagsWithDefaults = ((flags & 6) == 0 ? (composer.changed(visible) ? 4 : 2) | flags : flags) | 48;
        if (composer.shouldExecute((flagsWithDefaults & 19) != 18, flagsWithDefaults & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            // Each branch has its own group key, so toggling visible inserts or removes the
            // circle's box without shifting the groups that follow.
            if (visible) {
                composer.startReplaceableGroup(-1226671284);
                BoxLayouts.box(ColorHelper.background(SizeModifiers.size(PaddingModifiers.padding(base, 6.0F, 0.0F, 4.0F, 0.0F, 10), 6.0F), ((AppTheme) composer.consume(AppLocals.theme)).colors.primary, ShapeFactory.circle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1226462747);
                composer.endReplaceGroup();
            }
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConditionalCheckmarkLambda(visible, modifier, flags, 2));
        }
    }

    /**
     * Lays out a column with a header row, a content row and a caption. The header row appears
     * only when label is non-blank or onClick is given. It holds a SectionHeader and, when onClick
     * is present, a 24.0F icon button. content goes to DividerHelper.itemRow, and secondary goes
     * to CaptionText, which hides blank text. Bits 4, 8 and 16 of flags1 default secondary to
     * null, enabled to false and onClick to null.
     */
    public static final void LabeledRow(Modifier modifier, String label, String secondary, boolean enabled, ValueProvider onClick, ActionFunction content, Composer composer, int flags, int flags1) {
        content.getClass();
        composer.startRestartGroup(449935468);
        // Slot 0, the modifier, is always marked static by 6, and label is always compared,
        // whatever the caller put in those slots.
        int changedFlags = flags | 6 | (composer.changed(label) ? 32 : 16);
        int defaultsMask = flags1 & 4;
        int changedFlags2;
        String resolvedSecondary;
        if (defaultsMask != 0) {
            changedFlags2 = changedFlags | 384;
            resolvedSecondary = secondary;
        } else {
            resolvedSecondary = secondary;
            changedFlags2 = changedFlags | (composer.changed(secondary) ? 256 : 128);
        }
        int enabledDefault = flags1 & 8;
        int changedFlags3;
        if (enabledDefault != 0) {
            changedFlags3 = changedFlags2 | 3072;
        } else {
            changedFlags3 = changedFlags2 | (composer.changed(enabled) ? 2048 : 1024);
        }
        int onClickDefault = flags1 & 16;
        ValueProvider resolvedOnClick;
        if (onClickDefault != 0) {
            changedFlags3 |= 24576;
            resolvedOnClick = onClick;
        } else if ((flags & 24576) == 0) {
            resolvedOnClick = onClick;
            changedFlags3 |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            resolvedOnClick = onClick;
        }
        // content in slot 5 is compared by instance on every call. Its result is ORed over the
        // caller's code instead of being guarded by a zero-slot check.
        int changedFlags4 = (composer.changedInstance(content) ? 131072 : 65536) | changedFlags3;
        Modifier resolved;
        if (composer.shouldExecute((0x12493 & changedFlags4) != 74898, changedFlags4 & 1)) {
            resolvedSecondary = defaultsMask != 0 ? null : resolvedSecondary;
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (onClickDefault != 0) {
                resolvedOnClick = null;
            }
            Context context = (Context) composer.consume(ContextLocal.localContext);
            // The outer column is built from a TextSpec holding 8.0F and the start alignment
            // token.
            ChipSpec columnPolicy = ChipTokens.columnPolicy(new TextSpec(8.0F, new ValueFactory(20)), IconTokens.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier modifierChain = LayoutModifier.materialize(composer, base);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            Object policySetter = ComposerKeys.setPolicy;
            ComposerSetter.set(policySetter, composer, columnPolicy);
            Object localsSetter = ComposerKeys.setLocals;
            ComposerSetter.set(localsSetter, composer, localsMap);
            Integer integer = hashCode;
            Object hashSetter = ComposerKeys.setKeyHash;
            ComposerSetter.set(hashSetter, composer, integer);
            Object hashUpdater = ComposerKeys.setKeyHash;
            Object modifierSetter = ComposerKeys.setModifier;
            ComposerSetter.set(modifierSetter, composer, modifierChain);
            // The header row needs a non-blank label or a click handler. Inside it, each part is
            // checked again. For example, a label of "   " with onClick set gives a row that holds
            // only the icon button.
            if (label != null && !TextChecks.isBlank(label) || resolvedOnClick != null) {
                composer.startReplaceableGroup(404055702);
                IconColorToken iconColor = IconTokens.centerVertically;
                Modifier fillMax = SizeModifiers.fillMaxWidth(base, 1.0F);
                ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.spaceBetween, iconColor, composer, 54);
                int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localsMap1 = composer.getCurrentCompositionLocalMap();
                Modifier rowChain = LayoutModifier.materialize(composer, fillMax);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(block);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(policySetter, composer, rowPolicy);
                ComposerSetter.set(localsSetter, composer, localsMap1);
                ExceptionFactory.setKeyHash(hashCode1, composer, hashSetter, composer, hashUpdater);
                ComposerSetter.set(modifierSetter, composer, rowChain);
                if (label != null && !TextChecks.isBlank(label)) {
                    composer.startReplaceableGroup(-1205222304);
                    // changedFlags4 >> 3 & 0x38e moves label from slot 1 to slot 0 and enabled
                    // from slot 3 to slot 2, matching SectionHeader's parameters. SizeSpec(1.0F,
                    // false) is passed as the header's modifier.
                    SectionHeader(label, new SizeSpec(1.0F, false), enabled, composer, changedFlags4 >> 3 & 0x38e, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1205018975);
                    composer.endReplaceGroup();
                }
                if (resolvedOnClick != null) {
                    composer.startReplaceableGroup(-1204955921);
                    // The click action is rebuilt when the Context instance changes or when
                    // onClick's slot reads the changed code 16384 (0b10 in bits 13 to 15).
                    // Otherwise the stored ContextClickAction is reused.
                    boolean changedCtx = composer.changedInstance(context) | (changedFlags4 & 0xe000) == 16384;
                    Object clickAction = composer.rememberedValue();
                    if (changedCtx || clickAction == MarkerHolder.empty) {
                        clickAction = new ContextClickAction(context, resolvedOnClick, 2);
                        composer.updateRememberedValue(clickAction);
                    }
                    // 1572912 marks the size modifier in slot 1 and
                    // ModifierComposable.labeledRowIcon in slot 6 static. Slot 0 is left 0, so the
                    // button compares the handler itself.
                    ModifierHelper.iconButton((ValueProvider) clickAction, SizeModifiers.size(base, 24.0F), false, null, null, ModifierComposable.labeledRowIcon, composer, 1572912, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1204323583);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(405213056);
                composer.endReplaceGroup();
            }
            Modifier fillMax2 = SizeModifiers.fillMaxWidth(base, 1.0F);
            float itemSpacing = MoreOptionsButtonGroup.spacing;
            // changedFlags4 & 0x70000 passes on content's change bits, 16 to 18, and 0x1b6 marks
            // slots 0 to 2 static for the fixed modifier, the 0.0F and the TextSpec.
            DividerHelper.itemRow(fillMax2, 0.0F, new TextSpec(itemSpacing, new ValueFactory(20)), null, content, composer, changedFlags4 & 0x70000 | 0x1b6);
            // changedFlags4 >> 6 & 14 moves secondary from slot 2 to slot 0. The defaults mask 14
            // lets CaptionText fill modifier, color and color2 from the theme. A null secondary
            // draws nothing.
            CaptionText(resolvedSecondary, null, null, 0L, composer, changedFlags4 >> 6 & 14, 14);
            composer.endNode();
            resolved = base;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledRowLambda(resolved, label, resolvedSecondary, enabled, resolvedOnClick, content, flags, flags1));
        }
    }

    /**
     * Draws content centered through ActionRow, which receives a size of 40.0F, a horizontal
     * padding of 0.0F and an end padding of 12.0F. 6 in the flags marks the modifier slot static.
     */
    public static final void CircularBadge(Modifier modifier, ContentFunction content, Composer composer, int flags) {
        content.getClass();
        composer.startRestartGroup(-1739718388);
        int changedFlags = flags | 6;
        if ((flags & 48) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            // 0xdb6 marks ActionRow's first four slots static. changedFlags << 9 & 0xe000 moves
            // content from slot 1 (bits 4 to 6) to slot 4 (bits 13 to 15), where ActionRow takes
            // body.
            ActionRow(base, 40.0F, 0.0F, 12.0F, content, composer, 0xdb6 | changedFlags << 9 & 0xe000, 0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircularBadgeLambda(flags, 4, modifier, content));
        }
    }

    /**
     * Draws text without animation through TextComposable.text, using the theme's body style, the
     * primary color and medium weight. PaddingModifiers.padding applies 8.0F and 12.0F. Bit 2 of
     * flags1 defaults modifier. PagePanel uses this method for its title.
     */
    public static final void SubtitleText(String text, Modifier modifier, Composer composer, int flags, int flags1) {
        text.getClass();
        composer.startRestartGroup(1921080206);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = flags | (composer.changed(text) ? 4 : 2);
        } else {
            changedFlags = flags;
        }
        int defaultsMask = flags1 & 2;
        Modifier resolved;
        if (defaultsMask != 0) {
            changedFlags |= 48;
            resolved = modifier;
        } else if ((flags & 48) == 0) {
            resolved = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolved = modifier;
        }
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            if (defaultsMask != 0) {
                resolved = ModifierCompanion.INSTANCE;
            }
            CompositionLocal typo = AppLocals.theme;
            TextColorToken style = ((AppTheme) composer.consume(typo)).typography.bodyStyle;
            TextAlignEnum weight = TextAlignEnum.mediumWeight;
            long color = ((AppTheme) composer.consume(typo)).colors.primary;
            // changedFlags & 14 forwards text's slot, and 1572864 (0x180000) marks slot 6, the
            // weight constant, static.
            TextComposable.text(text, PaddingModifiers.padding(resolved, 0.0F, 8.0F, 0.0F, 12.0F, 5), color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    changedFlags & 14 | 1572864, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleTextLambda(text, resolved, flags, flags1));
        }
    }

    /**
     * Opens a dialog through SizeUtils.dialog, with onDismiss as its first argument and a modifier
     * filling 0.9 of the available width. The dialog content is HistoryEntryLambda, which receives
     * title, actions, content, the current Context, onLongPress, onDismiss and body.
     */
    public static final void HistoryEntry(String title, List actions, ActionFunction onLongPress, ValueProvider onDismiss, Modifier modifier, ActionFunction content, ComposableFunction0 body, Composer composer, int flags) {
        title.getClass();
        actions.getClass();
        onLongPress.getClass();
        onDismiss.getClass();
        content.getClass();
        composer.startRestartGroup(487054264);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changedFlags |= composer.changedInstance(onLongPress) ? 256 : 128;
        }
        // onDismiss is compared by instance when its slot is empty, and 0x36000 marks the next two
        // slots static.
        int flagsB = ((flags & 3072) == 0 ? changedFlags | (composer.changedInstance(onDismiss) ? 2048 : 1024) : changedFlags) | 0x36000;
        if ((0x180000 & flags) == 0) {
            flagsB |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            flagsB |= composer.changedInstance(body) ? 8388608 : 4194304;
        }
        Modifier resolved;
        if (composer.shouldExecute((0x492493 & flagsB) != 4793490, flagsB & 1)) {
            Context context = (Context) composer.consume(ContextLocal.localContext);
            Modifier base = ModifierCompanion.INSTANCE;
            // flagsB >> 9 & 14 moves onDismiss from slot 3 (bits 10 to 12) to the dialog's slot 0,
            // and 3072 marks the content lambda in slot 3 static.
            SizeUtils.dialog(onDismiss, SizeModifiers.fillMaxWidth(base, 0.9F), null, LambdaFactory.remember(-183124546, new HistoryEntryLambda(title, actions, content, context, onLongPress, onDismiss, body, 0), composer), composer,
                    flagsB >> 9 & 14 | 3072, 4);
            resolved = base;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryEntryLambda2(title, actions, onLongPress, onDismiss, resolved, content, body, flags));
        }
    }

    /**
     * Builds a column that holds a padded box with title drawn by SubtitleText, followed by an
     * inner column in which body is invoked. body receives GenericHelper.INSTANCE as its scope and
     * 54 as its flags, which marks its slots 0 and 1 static. Bit 2 of flags1 defaults modifier to
     * ModifierCompanion.INSTANCE.
     */
    public static final void PagePanel(String title, Modifier modifier, ComposableFunction0 body, Composer composer, int flags, int flags1) {
        title.getClass();
        composer.startRestartGroup(-1149126824);
        int changedFlags = flags | (composer.changed(title) ? 4 : 2);
        int defaultsMask = flags1 & 2;
        Modifier resolved;
        if (defaultsMask != 0) {
            changedFlags |= 48;
            resolved = modifier;
        } else if ((flags & 48) == 0) {
            resolved = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolved = modifier;
        }
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            if (defaultsMask != 0) {
                resolved = base;
            }
            HorizontalToken start = IconTokens.start;
            // The outer column uses ShapeToken.columnTop and the start alignment, and only this
            // column receives the caller's modifier.
            ChipSpec columnPolicy = ChipTokens.columnPolicy(ShapeToken.columnTop, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, resolved);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            Object policySetter = ComposerKeys.setPolicy;
            ComposerSetter.set(policySetter, composer, columnPolicy);
            Object localsSetter = ComposerKeys.setLocals;
            ComposerSetter.set(localsSetter, composer, localsMap);
            Integer integer = hashCode;
            Object hashSetter = ComposerKeys.setKeyHash;
            ComposerSetter.set(hashSetter, composer, integer);
            Object hashUpdater = ComposerKeys.setKeyHash;
            Object modifierSetter = ComposerKeys.setModifier;
            ComposerSetter.set(modifierSetter, composer, modifierChain);
            Modifier padded = PaddingModifiers.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            AlignmentHelper align = BoxLayouts.boxPolicy(IconTokens.topStart, false);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier boxChain = LayoutModifier.materialize(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, align);
            ComposerSetter.set(localsSetter, composer, localsMap2);
            ExceptionFactory.setKeyHash(hashCode1, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, boxChain);
            // changedFlags & 14 passes title's slot, and the 2 in flags1 defaults SubtitleText's
            // modifier.
            SubtitleText(title, null, composer, changedFlags & 14, 2);
            composer.endNode();
            // The inner column is built from a TextSpec holding 2.0F and the same start alignment.
            ChipSpec columnPolicy2 = ChipTokens.columnPolicy(new TextSpec(2.0F, new ValueFactory(20)), start, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnChain = LayoutModifier.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, columnPolicy2);
            ComposerSetter.set(localsSetter, composer, localsMap3);
            ExceptionFactory.setKeyHash(hashCode2, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, columnChain);
            Integer integer1 = 54;
            body.invoke(GenericHelper.INSTANCE, composer, integer1);
            // These two endNode calls close the inner column and then the outer column. The padded
            // box was closed right after SubtitleText.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PagePanelLambda(title, resolved, body, flags, flags1, 0));
        }
    }

    /**
     * Drives the top and bottom corner radii toward 20.0F or 4.0F and builds a rounded shape from
     * them. It then provides a SuspendCollector on LocalAppTheme and draws RoundedSurfaceLambda
     * with modifier, contentColor, disabled, containerColor, the shape, the collector and body.
     * Bits 8, 16 and 32 of flags1 default modifier to ModifierCompanion.INSTANCE, contentColor to
     * null and disabled to true.
     */
    public static final void RoundedSurface(boolean topRounded, boolean bottomRounded, long containerColor, Modifier modifier, ValueProvider contentColor, boolean disabled, ComposableFunction0 body, Composer composer, int flags, int flags1) {
        composer.startRestartGroup(-2097082341);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(topRounded) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changed(bottomRounded) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changedFlags |= composer.changed(containerColor) ? 256 : 128;
        }
        int defaultsMask = flags1 & 8;
        if (defaultsMask != 0) {
            changedFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            changedFlags |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultsMask2 = flags1 & 16;
        ValueProvider resolvedContentColor;
        if (defaultsMask2 != 0) {
            changedFlags |= 24576;
            resolvedContentColor = contentColor;
        } else if ((flags & 24576) == 0) {
            resolvedContentColor = contentColor;
            changedFlags |= composer.changedInstance(contentColor) ? 16384 : 8192;
        } else {
            resolvedContentColor = contentColor;
        }
        int defaultsMask3 = flags1 & 32;
        if (defaultsMask3 != 0) {
            changedFlags |= 196608;
        } else if ((196608 & flags) == 0) {
            changedFlags |= composer.changed(disabled) ? 131072 : 65536;
        }
        int flagsB = changedFlags | 0x180000;
        if ((0xc00000 & flags) == 0) {
            flagsB |= composer.changedInstance(body) ? 8388608 : 4194304;
        }
        Modifier resolved;
        if (composer.shouldExecute((0x492493 & flagsB) != 4793490, flagsB & 1)) {
            if (defaultsMask != 0) {
                resolved = ModifierCompanion.INSTANCE;
            } else {
                resolved = modifier;
            }
            if (defaultsMask2 != 0) {
                resolvedContentColor = null;
            }
            if (defaultsMask3 != 0) {
                disabled = true;
            }
            // RoundedCornerHelper.animateDp receives a target of 20.0F when topRounded is true and
            // 4.0F when it is false, under the label top_corner; the bottom corners use their own
            // call labelled bottom_corner. For example, topRounded true with bottomRounded false
            // gives targets of 20.0F and 4.0F.
            CornerValue top = RoundedCornerHelper.animateDp(topRounded ? 20.0F : 4.0F, null, "top_corner", composer, 384, 10);
            CornerValue bottom = RoundedCornerHelper.animateDp(bottomRounded ? 20.0F : 4.0F, null, "bottom_corner", composer, 384, 10);
            float topStart = ((Dp) top.getValue()).value;
            float topEnd = ((Dp) top.getValue()).value;
            float bottomStart = ((Dp) bottom.getValue()).value;
            BrushHolder shape = ShapeFactory.roundedCorners(topStart, topEnd, ((Dp) bottom.getValue()).value, bottomStart);
            composer.startReplaceableGroup(-956437214);
            ProvidableCompositionLocal key = AppComposablesKt.LocalAppTheme;
            SuspendCollector collector = (SuspendCollector) composer.consume(key);
            composer.endReplaceGroup();
            // Uses the same null fallback and keyed groups as ProvideThemedContent, so the surface
            // works whether or not a provider is above it.
            if (collector == null) {
                composer.startReplaceableGroup(415229344);
                Object remembered = composer.rememberedValue();
                collector = (SuspendCollector) (remembered == MarkerHolder.empty ? ExceptionFactory.rememberInteractionSource(composer) : remembered);
            } else {
                composer.startReplaceableGroup(-956438783);
            }
            composer.endReplaceGroup();
            // The collector is passed to RoundedSurfaceLambda as well as provided, so the surface
            // and its children use the same instance.
            CompositionProvider.provide(key.provides(collector), LambdaFactory.remember(1311605979, new RoundedSurfaceLambda(resolved, resolvedContentColor, disabled, containerColor, shape, collector, body), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoundedSurfaceLambda2(topRounded, bottomRounded, containerColor, resolved, resolvedContentColor, disabled, body, flags, flags1));
        }
    }

    /**
     * Shows a title row with a button that displays width, a slider below it and a caption with
     * message. The button handler is DialogOpener, which receives a remembered Boolean and the
     * Context. While that Boolean is true, an alert dialog is shown whose text state is seeded
     * from the rounded width. Bit 64 of flags2 defaults message to null.
     */
    public static final void ConfirmationDialog(String title, float width, ActionFunction onDismiss, Modifier modifier, FloatRange visible, int flags, String message, boolean confirmTitle, ComposableFunction3 content, Composer composer, int flags1, int flags2) {
        title.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-153494653);
        // Slots 0 to 2 and slot 4 are compared directly, ignoring the caller's codes, and 3072
        // marks the modifier in slot 3 static. Parameter 5, flags, gets no comparison.
        int changedFlags = flags1 | (composer.changed(title) ? 4 : 2) | (composer.changed(width) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | 3072
                | (composer.changed(visible) ? 16384 : 8192);
        int defaultsMask = flags2 & 64;
        int changedFlags2;
        String resolvedMessage;
        if (defaultsMask != 0) {
            changedFlags2 = changedFlags | 0x180000;
            resolvedMessage = message;
        } else {
            resolvedMessage = message;
            changedFlags2 = changedFlags | (composer.changed(message) ? 1048576 : 524288);
        }
        // confirmTitle in slot 7 is compared, and 0x6000000 marks content's slot 8 static.
        int dirty = changedFlags2 | (composer.changed(confirmTitle) ? 8388608 : 4194304) | 0x6000000;
        Modifier resolvedModifier;
        ComposableFunction3 resolvedContent;
        // 0x2492493 reads bit 0 and the low bits of slots 0 to 8, and 38347922 is the same value
        // without bit 0.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Modifier base = ModifierCompanion.INSTANCE;
            // As in HistorySection, a restart with valid defaults keeps the passed modifier and
            // content. Otherwise a flagged message becomes null and the modifier becomes
            // ModifierCompanion.INSTANCE.
            if ((flags1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedContent = content;
            } else {
                resolvedMessage = defaultsMask != 0 ? null : resolvedMessage;
                resolvedContent = ModifierComposable.valueLabel;
                resolvedModifier = base;
            }
            composer.endDefaults();
            // The dialog flag starts false on the first composition and stays in the slot table,
            // so the dialog stays open across recompositions until something writes false.
            Object remembered = composer.rememberedValue();
            Object marker = MarkerHolder.empty;
            if (remembered == marker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            Context context = (Context) composer.consume(ContextLocal.localContext);
            if ((Boolean) state.getValue()) {
                composer.startReplaceableGroup(1381643231);
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == marker) {
                    // The text state is seeded with String.valueOf(FloatRounding.round(width))
                    // when the dialog's group is first entered. Because it lives inside that
                    // group, closing the dialog drops it, and reopening seeds it again from the
                    // current width.
                    remembered2 = StateFactory.mutableStateOf(String.valueOf(FloatRounding.round(width)));
                    composer.updateRememberedValue(remembered2);
                }
                MutableState widthState = (MutableState) remembered2;
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == marker) {
                    // StateToggle in mode 0 wraps the same flag that gates this branch and is
                    // passed as the dialog's first argument.
                    remembered3 = new StateToggle(state, 0);
                    composer.updateRememberedValue(remembered3);
                }
                // DialogLambda receives onDismiss, visible, the flag and the text state. The two
                // ValueStub wrappers hold the flag (mode 10) and the text state (mode 11), and
                // TextLambda wraps title.
                HeaderHelper.alertDialog((ValueProvider) remembered3, LambdaFactory.remember(-600523434, new DialogLambda(onDismiss, visible, state, widthState), composer), null,
                        LambdaFactory.remember(-113449708, new ValueStub(state, 10), composer), LambdaFactory.remember(373624018, new TextLambda(title, 3, (byte) 0), composer),
                        LambdaFactory.remember(617160881, new ValueStub(widthState, 11), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1383211583);
                composer.endReplaceGroup();
            }
            // Only the outer column takes the resolved modifier, at full width; the rows inside
            // start from ModifierCompanion.INSTANCE.
            Modifier fillMax = SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F);
            ChipSpec columnPolicy = ChipTokens.columnPolicy(ShapeToken.columnTop, IconTokens.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, fillMax);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            Object policySetter = ComposerKeys.setPolicy;
            ComposerSetter.set(policySetter, composer, columnPolicy);
            Object localsSetter = ComposerKeys.setLocals;
            ComposerSetter.set(localsSetter, composer, localsMap);
            Integer integer = hashCode;
            Object hashSetter = ComposerKeys.setKeyHash;
            ComposerSetter.set(hashSetter, composer, integer);
            Object hashUpdater = ComposerKeys.setKeyHash;
            Object modifierSetter = ComposerKeys.setModifier;
            ComposerSetter.set(modifierSetter, composer, modifierChain);
            Modifier fillMax2 = SizeModifiers.fillMaxWidth(base, 1.0F);
            ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.spaceBetween, IconTokens.centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowChain = LayoutModifier.materialize(composer, fillMax2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, rowPolicy);
            ComposerSetter.set(localsSetter, composer, localsMap2);
            ExceptionFactory.setKeyHash(hashCode1, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, rowChain);
            // SectionHeader receives title's slot unchanged. dirty >> 15 & 896 moves confirmTitle
            // from slot 7 (bits 22 to 24) into slot 2, its enabled parameter, so confirmTitle
            // decides whether the dot shows.
            SectionHeader(title, new SizeSpec(1.0F, true), confirmTitle, composer, dirty & 14 | dirty >> 15 & 896, 0);
            boolean changedCtx = composer.changedInstance(context);
            Object openAction = composer.rememberedValue();
            // The opener is rebuilt only when the Context instance changes. The flag state keeps
            // its identity, so it needs no check.
            if (changedCtx || openAction == marker) {
                openAction = new DialogOpener(1, state, context);
                composer.updateRememberedValue(openAction);
            }
            // The button uses an 8.0F rounded shape and the theme's input container color. Its
            // content is DialogContentLambda, built from the resolved content and width.
            DialogHelper2.button((ValueProvider) openAction, null, false, ShapeFactory.rounded(8.0F), ((AppTheme) composer.consume(AppLocals.theme)).colors.inputContainer, 0L, 0.0F, 0.0F, null,
                    LambdaFactory.remember(-498039512, new DialogContentLambda(resolvedContent, width), composer), composer, 0, 998);
            composer.endNode();
            Modifier sliderModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves width from slot 1 to slot 0 and onDismiss from slot 2 to
            // slot 1. visible keeps slot 4 through dirty & 0xe000, 384 marks the slider's modifier
            // static, and 0x30000 marks flags static. For example, a changed width, code 32 in
            // dirty, becomes 4 in the slider's flags.
            SliderHelper.slider(width, onDismiss, sliderModifier, false, visible, flags, null, null, composer,
                    shifted & 112 | (shifted & 14 | 384) | dirty & 0xe000 | 0x30000, 456);
            // dirty >> 18 & 14 moves message from slot 6 (bits 19 to 21) to slot 0. A defaulted,
            // null message leaves no caption, because CaptionText skips null text.
            CaptionText(resolvedMessage, null, null, 0L, composer, dirty >> 18 & 14, 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedContent = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmationDialogLambda(title, width, onDismiss, resolvedModifier, visible, flags, resolvedMessage, confirmTitle, resolvedContent, flags1, flags2));
        }
    }

    /**
     * Centers body in a box. The box's modifier gets horizontalPadding and endPadding as the first
     * and third values of PaddingModifiers.padding and is then sized with verticalPadding. Bits 1,
     * 2, 4 and 8 of flags1 default modifier, verticalPadding, horizontalPadding and endPadding to
     * ModifierCompanion.INSTANCE, 24.0F, 8.0F and 20.0F. CircularBadge passes 40.0F, 0.0F and
     * 12.0F.
     */
    public static final void ActionRow(Modifier modifier, float verticalPadding, float horizontalPadding, float endPadding, ContentFunction body, Composer composer, int flags, int flags1) {
        body.getClass();
        composer.startRestartGroup(733392524);
        // Unlike the other methods, the first parameter's default bit is 1, because modifier is
        // parameter 0 here.
        int defaultsMask = flags1 & 1;
        int flagsB;
        Modifier resolvedModifier;
        if (defaultsMask != 0) {
            flagsB = flags | 6;
            resolvedModifier = modifier;
        } else if ((flags & 6) == 0) {
            resolvedModifier = modifier;
            flagsB = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            resolvedModifier = modifier;
            flagsB = flags;
        }
        int defaultsMask2 = flags1 & 2;
        if (defaultsMask2 != 0) {
            flagsB |= 48;
        } else if ((flags & 48) == 0) {
            flagsB |= composer.changed(verticalPadding) ? 32 : 16;
        }
        int defaultsMask3 = flags1 & 4;
        if (defaultsMask3 != 0) {
            flagsB |= 384;
        } else if ((flags & 384) == 0) {
            flagsB |= composer.changed(horizontalPadding) ? 256 : 128;
        }
        int defaultsMask4 = flags1 & 8;
        if (defaultsMask4 != 0) {
            flagsB |= 3072;
        } else if ((flags & 3072) == 0) {
            flagsB |= composer.changed(endPadding) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flagsB |= composer.changedInstance(body) ? 16384 : 8192;
        }
        // Uses the same five-slot test as ThemedCard: 0x2493 against 9362.
        if (composer.shouldExecute((flagsB & 0x2493) != 9362, flagsB & 1)) {
            if (defaultsMask != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (defaultsMask2 != 0) {
                verticalPadding = 24.0F;
            }
            if (defaultsMask3 != 0) {
                horizontalPadding = 8.0F;
            }
            if (defaultsMask4 != 0) {
                endPadding = 20.0F;
            }
            Modifier sized = SizeModifiers.size(PaddingModifiers.padding(resolvedModifier, horizontalPadding, 0.0F, endPadding, 0.0F, 10), verticalPadding);
            AlignmentHelper align = BoxLayouts.boxPolicy(IconTokens.center, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, sized);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ComposerKeys.setPolicy, composer, align);
            ComposerSetter.set(ComposerKeys.setLocals, composer, localsMap);
            Integer integer = hashCode;
            ComposerSetter.set(ComposerKeys.setKeyHash, composer, integer);
            ComposerSetter.set(ComposerKeys.setModifier, composer, modifierChain);
            // body's slot, slot 4 at bits 13 to 15, is shifted down to slot 0 before the call.
            body.invoke(composer, flagsB >> 12 & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowLambda(resolvedModifier, verticalPadding, horizontalPadding, endPadding, body, flags, flags1));
        }
    }

    /**
     * Draws text through AnimatedTextLabel and draws nothing when text is null or blank. When
     * defaults are computed, color becomes the theme's body style, and color2 becomes the theme's
     * muted text color if bit 8 of flags1 is set. Bit 2 of flags1 defaults modifier. LabeledRow,
     * ConfirmationDialog, InfoCard and UpdateStatusRow use it for their secondary lines.
     */
    public static final void CaptionText(String text, Modifier modifier, TextColorToken color, long color2, Composer composer, int flags, int flags1) {
        composer.startRestartGroup(1781042919);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        int defaultsMask = flags1 & 2;
        Modifier resolved;
        if (defaultsMask != 0) {
            changedFlags |= 48;
            resolved = modifier;
        } else if ((flags & 48) == 0) {
            resolved = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolved = modifier;
        }
        // When the caller left slot 2 empty it is marked unchanged (128) without comparing color,
        // because the defaults step below sets the value.
        if ((flags & 384) == 0) {
            changedFlags |= 128;
        }
        if ((flags & 3072) == 0) {
            int bits;
            // A defaulted color2 gets the unchanged code 1024 without a comparison, because the
            // passed value will be replaced.
            if ((flags1 & 8) == 0 && composer.changed(color2)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            changedFlags |= bits;
        }
        TextColorToken resolvedColor;
        ScopeUpdateScope scope;
        CaptionLambda cl;
        if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            composer.startDefaults();
            int flagsB;
            // A restart with valid defaults keeps the passed color. Its flags drop slots 2 and 3
            // (~0x1f80) when color2 is defaulted, or only slot 2 (~0x380) otherwise.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flagsB = (flags1 & 8) != 0 ? changedFlags & ~0x1f80 : changedFlags & ~0x380;
                resolvedColor = color;
            } else {
                if (defaultsMask != 0) {
                    resolved = ModifierCompanion.INSTANCE;
                }
                CompositionLocal themeLocal = AppLocals.theme;
                resolvedColor = ((AppTheme) composer.consume(themeLocal)).typography.bodyStyle;
                flagsB = changedFlags & ~0x380;
                // ~0x1f80 clears bits 7 to 12, slots 2 and 3, because both values now come from
                // the theme; ~0x380 clears only bits 7 to 9.
                if ((flags1 & 8) != 0) {
                    color2 = ((AppTheme) composer.consume(themeLocal)).colors.mutedText;
                    flagsB = changedFlags & ~0x1f80;
                }
            }
            composer.endDefaults();
            // Blank captions are not drawn.
            if (text == null || TextChecks.isBlank(text)) {
                // The restart group must be closed even on this early return. The lambda
                // registered here, with last argument 1, lets a later change to text rerun the
                // blank check.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    cl = new CaptionLambda(text, resolved, resolvedColor, color2, flags, flags1, 1);
                    scope.updateScope(cl);
                    return;
                }
                return;
            }
            // flagsB & 0x1ffe passes slots 0 to 3 as adjusted above. The defaults mask 1008 (bits
            // 4 to 9) leaves the rest to AnimatedTextLabel, so the text gets transitionSpec 1,
            // label Integer.MAX_VALUE and isVisible true.
            AnimatedTextLabel(text, resolved, resolvedColor, color2, null, null, 0, false, 0, null, composer, flagsB & 0x1ffe, 1008);
        } else {
            composer.skipToGroupEnd();
            resolvedColor = color;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        cl = new CaptionLambda(text, resolved, resolvedColor, color2, flags, flags1, 0);
        scope.updateScope(cl);
    }

    /**
     * Lays out a full-width row with the card content, a 16.0F spacer and a ProgressOverlay. When
     * LocalAppTheme yields null, the row uses a remembered fallback collector and becomes
     * clickable with a remembered ActionLambda built from onClick and isUpdateAvailable; a
     * provided collector leaves the row without a click. The content lambda receives
     * downloadProgress, isDownloaded, 24.0F, onDownloadClick, title, canDownload and subtitle.
     * flags2 defaults: canDownload false, isDownloading true, downloadProgress null, isDownloaded
     * false, onDownloadClick null.
     */
    public static final void UpdateCard(String title, boolean isUpdateAvailable, ActionFunction onClick, Modifier modifier, String subtitle, boolean canDownload, boolean isDownloading, ContentFunction downloadProgress, float downloadSize, boolean isDownloaded, ComposableFunction3 onDownloadClick, boolean canInstall, Composer composer, int flags, int flags1, int flags2) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-560978826);
        // title, isUpdateAvailable and later subtitle are compared on every call, and 3072 marks
        // the modifier in slot 3 static.
        int changedFlags = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(isUpdateAvailable) ? 32 : 16);
        int changedFlags2 = ((flags & 384) == 0 ? changedFlags | (composer.changedInstance(onClick) ? 256 : 128) : changedFlags) | 3072 | (composer.changed(subtitle) ? 16384 : 8192);
        int canDownloadDefault = flags2 & 32;
        int changedFlags3;
        if (canDownloadDefault != 0) {
            changedFlags3 = changedFlags2 | 0x30000;
        } else {
            changedFlags3 = changedFlags2 | (composer.changed(canDownload) ? 131072 : 65536);
        }
        int downloadingDefault = flags2 & 64;
        int changedFlags4;
        if (downloadingDefault != 0) {
            changedFlags4 = changedFlags3 | 0x180000;
        } else {
            changedFlags4 = changedFlags3 | (composer.changed(isDownloading) ? 1048576 : 524288);
        }
        int progressDefault = flags2 & 128;
        ContentFunction resolvedProgress;
        if (progressDefault != 0) {
            changedFlags4 |= 0xc00000;
            resolvedProgress = downloadProgress;
        } else {
            resolvedProgress = downloadProgress;
            if ((flags & 0xc00000) == 0) {
                changedFlags4 |= composer.changedInstance(downloadProgress) ? 8388608 : 4194304;
            }
        }
        // 0x6000000 marks downloadSize's slot 8 static. A defaulted isDownloaded also gets static
        // slot 9 through 0x36000000.
        int dirty = changedFlags4 | 0x6000000;
        int downloadedDefault = flags2 & 512;
        if (downloadedDefault != 0) {
            dirty = changedFlags4 | 0x36000000;
        } else if ((0x30000000 & flags) == 0) {
            dirty |= composer.changed(isDownloaded) ? 536870912 : 268435456;
        }
        int clickDefault = flags2 & 1024;
        // onDownloadClick uses slot 0 of flags1 and is set static (6) when defaulted. 0x1b0 marks
        // slots 1 and 2 of flags1 static.
        int dirty1 = (clickDefault != 0 ? 6 : (flags1 & 6) == 0 ? flags1 | (composer.changedInstance(onDownloadClick) ? 4 : 2) : flags1) | 0x1b0;
        boolean resolvedCanDownload;
        ComposableFunction3 resolvedClick;
        Modifier resolved;
        ContentFunction finalProgress;
        // The body runs when the force bit is set, or when any slot of flags (0x12492493 against
        // 306783378, slots 0 to 9) or of flags1 (147 against 146, slots 0 to 2) is neither
        // unchanged nor static.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            // Defaults are applied only on the executing path. On a skip, the passed values go
            // into the restart lambda as they are.
            if (canDownloadDefault != 0) {
                canDownload = false;
            }
            if (downloadingDefault != 0) {
                isDownloading = true;
            }
            if (progressDefault != 0) {
                resolvedProgress = null;
            }
            if (downloadedDefault != 0) {
                isDownloaded = false;
            }
            if (clickDefault != 0) {
                resolvedClick = null;
            } else {
                resolvedClick = onDownloadClick;
            }
            SuspendCollector provided = (SuspendCollector) composer.consume(AppComposablesKt.LocalAppTheme);
            Object marker = MarkerHolder.empty;
            SuspendCollector collector;
            if (provided == null) {
                composer.startReplaceableGroup(-401800699);
                Object remembered = composer.rememberedValue();
                collector = (SuspendCollector) (remembered == marker ? ExceptionFactory.rememberInteractionSource(composer) : remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2065247181);
                composer.endReplaceGroup();
                collector = provided;
            }
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier rowModifier;
            // The choice of row modifier depends only on whether the local provided a collector,
            // not on the fallback, and each choice has its own group key.
            if (provided != null) {
                composer.startReplaceableGroup(-401034875);
                composer.endReplaceGroup();
                rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            } else {
                composer.startReplaceableGroup(-401310155);
                Modifier fillMax = SizeModifiers.fillMaxWidth(base, 1.0F);
                // The click action is rebuilt when onClick's slot (bits 7 to 9) reads the changed
                // code 256 or isUpdateAvailable's slot (bits 4 to 6) reads 32. A change either way
                // then reaches the stored handler.
                int changedBits = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
                Object clickAction = composer.rememberedValue();
                if (changedBits != 0 || clickAction == marker) {
                    clickAction = new ActionLambda(onClick, isUpdateAvailable, 0);
                    composer.updateRememberedValue(clickAction);
                }
                rowModifier = ModifierHelper2.clickable(fillMax, collector, null, isDownloading, null, (ValueProvider) clickAction, 24);
                composer.endReplaceGroup();
            }
            IconColorToken iconColor = IconTokens.centerVertically;
            ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.rowStart, iconColor, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, rowModifier);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ComposerKeys.setPolicy, composer, rowPolicy);
            ComposerSetter.set(ComposerKeys.setLocals, composer, localsMap);
            Integer integer = hashCode;
            ComposerSetter.set(ComposerKeys.setKeyHash, composer, integer);
            ComposerSetter.set(ComposerKeys.setModifier, composer, modifierChain);
            finalProgress = resolvedProgress;
            resolvedCanDownload = canDownload;
            // As in ProgressOverlay, the card content runs with TouchTargetLocals.touchTargetSize
            // provided as a Dp holding NaN.
            CompositionProvider.provide(TouchTargetLocals.touchTargetSize.provides(new Dp(Float.NaN)),
                    LambdaFactory.remember(200580818, new UpdateCardLambda(finalProgress, isDownloaded, 24.0F, resolvedClick, title, resolvedCanDownload, subtitle), composer), composer, 56);
            SpacerHelper.spacer(composer, SizeModifiers.width(base, 16.0F));
            // ProgressOverlay gets isUpdateAvailable moved from slot 1 to slot 0 (dirty >> 3 & 14)
            // and isDownloading moved from slot 6 (bits 19 to 21) to slot 3 (dirty >> 9 & 7168);
            // 48 marks its modifier static. Because collector is passed in, ProgressOverlay does
            // not read the local again.
            ProgressOverlay(isUpdateAvailable, null, isDownloading, collector, composer, dirty >> 3 & 14 | 48 | dirty >> 9 & 7168);
            composer.endNode();
            downloadSize = 24.0F;
            resolved = base;
            canInstall = true;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
            resolvedClick = onDownloadClick;
            finalProgress = resolvedProgress;
            resolvedCanDownload = canDownload;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateCardLambda2(title, isUpdateAvailable, onClick, resolved, subtitle, resolvedCanDownload, isDownloading, finalProgress, downloadSize, isDownloaded, resolvedClick, canInstall, flags, flags1, flags2));
        }
    }

    /**
     * Lays out a column with a header row, a text field and an optional caption. The header row
     * holds SectionHeader, with hidden controlling the dot, and, when trailing is given, a 24.0F
     * icon button. The text field gets subtitle and onClick as its first two arguments, label
     * wrapped in TextLambda, and colors from the theme. The caption shows value when it is
     * non-empty. flags2 defaults: label "", value null, isDownloading, isDownloadComplete and
     * hidden false, isErrorState true, spinnerColor and streamId 1, size and trailing null,
     * KeyboardOptions default.
     */
    public static final void InfoCard(String title, String subtitle, ActionFunction onClick, Modifier modifier, String label, String value, boolean isDownloading, boolean isDownloadComplete, boolean isErrorState, int spinnerColor, int streamId, float itemHeight, ContentFunction size, boolean hidden, ValueProvider trailing, KeyboardOptions keyboardOptions, Composer composer, int flags, int flags1, int flags2) {
        title.getClass();
        subtitle.getClass();
        onClick.getClass();
        composer.startRestartGroup(-206854698);
        int changedFlags = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(subtitle) ? 32 : 16);
        if ((flags & 384) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = flags2 & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            changedFlags |= 3072;
            resolvedModifier = modifier;
        } else if ((flags & 3072) == 0) {
            resolvedModifier = modifier;
            changedFlags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int labelDefault = flags2 & 16;
        String resolvedLabel;
        if (labelDefault != 0) {
            changedFlags |= 24576;
            resolvedLabel = label;
        } else if ((flags & 24576) == 0) {
            resolvedLabel = label;
            changedFlags |= composer.changed(label) ? 16384 : 8192;
        } else {
            resolvedLabel = label;
        }
        int valueDefault = flags2 & 32;
        int changedFlags2;
        String resolvedValue;
        if (valueDefault != 0) {
            changedFlags2 = changedFlags | 0x30000;
            resolvedValue = value;
        } else {
            resolvedValue = value;
            changedFlags2 = changedFlags | (composer.changed(value) ? 131072 : 65536);
        }
        int downloadingDefault = flags2 & 64;
        int unchangedTrailing = 524288;
        int dirty;
        if (downloadingDefault != 0) {
            dirty = changedFlags2 | 0x180000;
        } else {
            dirty = changedFlags2 | (composer.changed(isDownloading) ? 1048576 : 524288);
        }
        int completeDefault = flags2 & 128;
        int unchangedOptions = 4194304;
        if (completeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((flags & 0xc00000) == 0) {
            dirty |= composer.changed(isDownloadComplete) ? 8388608 : 4194304;
        }
        int errorDefault = flags2 & 256;
        if (errorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((flags & 0x6000000) == 0) {
            dirty |= composer.changed(isErrorState) ? 67108864 : 33554432;
        }
        int spinnerDefault = flags2 & 512;
        if (spinnerDefault != 0) {
            dirty |= 0x30000000;
        } else if ((flags & 0x30000000) == 0) {
            dirty |= composer.changed(spinnerColor) ? 536870912 : 268435456;
        }
        int streamDefault = flags2 & 1024;
        int streamFlags;
        if (streamDefault != 0) {
            streamFlags = flags1 | 6;
        } else if ((flags1 & 6) == 0) {
            streamFlags = flags1 | (composer.changed(streamId) ? 4 : 2);
        } else {
            streamFlags = flags1;
        }
        int dirty1 = streamFlags | 0xdb0;
        int sizeDefault = flags2 & 16384;
        if (sizeDefault != 0) {
            dirty1 = streamFlags | 0x6db0;
        } else if ((flags1 & 24576) == 0) {
            dirty1 |= composer.changedInstance(size) ? 16384 : 8192;
        }
        int hiddenDefault = flags2 & 32768;
        int hiddenFlags;
        if (hiddenDefault != 0) {
            hiddenFlags = dirty1 | 0x30000;
        } else {
            hiddenFlags = dirty1 | (composer.changed(hidden) ? 131072 : 65536);
        }
        int trailingDefault = flags2 & 65536;
        int dirty2;
        if (trailingDefault != 0) {
            dirty2 = hiddenFlags | 0x180000;
        } else {
            dirty2 = hiddenFlags | (composer.changedInstance(trailing) ? 1048576 : unchangedTrailing);
        }
        int optionsDefault = flags2 & 131072;
        if (optionsDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((flags1 & 0xc00000) == 0) {
            dirty2 |= composer.changed(keyboardOptions) ? 8388608 : unchangedOptions;
        }
        KeyboardOptions resolvedOptions;
        ValueProvider resolvedTrailing;
        ContentFunction resolvedSize;
        // The body runs when the force bit is set, when any slot 0 to 9 of flags is neither
        // unchanged nor static, or when any slot 0 to 7 of the second flag word is; both tests use
        // the same mask pattern as UpdateCard.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x492493) != 4793490, dirty & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            if (labelDefault != 0) {
                resolvedLabel = "";
            }
            if (valueDefault != 0) {
                resolvedValue = null;
            }
            isDownloading = downloadingDefault != 0 ? false : isDownloading;
            isDownloadComplete = completeDefault != 0 ? false : isDownloadComplete;
            isErrorState = errorDefault != 0 ? true : isErrorState;
            spinnerColor = spinnerDefault != 0 ? 1 : spinnerColor;
            streamId = streamDefault != 0 ? 1 : streamId;
            resolvedSize = sizeDefault != 0 ? null : size;
            hidden = hiddenDefault != 0 ? false : hidden;
            if (trailingDefault != 0) {
                resolvedTrailing = null;
            } else {
                resolvedTrailing = trailing;
            }
            resolvedOptions = optionsDefault != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
            Context context = (Context) composer.consume(ContextLocal.localContext);
            TextSpec spacing = new TextSpec(4.0F, new ValueFactory(20));
            int shifted9 = dirty >> 9;
            ChipSpec columnPolicy = ChipTokens.columnPolicy(spacing, IconTokens.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = LayoutModifier.materialize(composer, resolvedModifier);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            Object policySetter = ComposerKeys.setPolicy;
            ComposerSetter.set(policySetter, composer, columnPolicy);
            Object localsSetter = ComposerKeys.setLocals;
            ComposerSetter.set(localsSetter, composer, localsMap);
            Integer integer = hashCode;
            Object hashSetter = ComposerKeys.setKeyHash;
            ComposerSetter.set(hashSetter, composer, integer);
            Object hashUpdater = ComposerKeys.setKeyHash;
            Object modifierSetter = ComposerKeys.setModifier;
            ComposerSetter.set(modifierSetter, composer, modifierChain);
            IconColorToken iconColor = IconTokens.centerVertically;
            Modifier fillMax = SizeModifiers.fillMaxWidth(base, 1.0F);
            ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.spaceBetween, iconColor, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowChain = LayoutModifier.materialize(composer, fillMax);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, rowPolicy);
            ComposerSetter.set(localsSetter, composer, localsMap2);
            ExceptionFactory.setKeyHash(hashCode1, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, rowChain);
            // dirty2 >> 9 & 896 moves hidden's slot from bits 16 to 18 of the second flag word
            // into SectionHeader's slot 2, so hidden controls the dot.
            SectionHeader(title, new SizeSpec(1.0F, false), hidden, composer, dirty & 14 | dirty2 >> 9 & 896, 0);
            if (resolvedTrailing != null) {
                composer.startReplaceableGroup(-1264853264);
                // The handler is rebuilt for a new Context instance or when trailing's slot (bits
                // 19 to 21 of the second flag word) reads the changed code 1048576.
                boolean changedCtx = composer.changedInstance(context) | (dirty2 & 0x380000) == 1048576;
                Object clickAction = composer.rememberedValue();
                if (changedCtx || clickAction == MarkerHolder.empty) {
                    clickAction = new ContextClickAction(context, resolvedTrailing, 3);
                    composer.updateRememberedValue(clickAction);
                }
                ModifierHelper.iconButton((ValueProvider) clickAction, SizeModifiers.size(base, 24.0F), false, null, null, ModifierComposable.infoCardIcon, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1264278586);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The field spans the full width, with 4.0F passed to
            // PaddingModifiers.paddingSymmetric.
            Modifier fieldModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1);
            composer.startReplaceableGroup(-1323257946);
            composer.endReplaceGroup();
            // ShapeFactory.roundedCorners receives 8.0F, 8.0F, 4.0F and 4.0F for the field shape.
            BrushHolder shape = ShapeFactory.roundedCorners(8.0F, 8.0F, 4.0F, 4.0F);
            // These four reads return the same inputContainer color, so whichever field states
            // textFieldColors assigns them to share one background.
            long focusedContainer = AppLocalsHelper.colors(composer).inputContainer;
            long unfocusedContainer = AppLocalsHelper.colors(composer).inputContainer;
            long disabledContainer = AppLocalsHelper.colors(composer).inputContainer;
            long errorContainer = AppLocalsHelper.colors(composer).inputContainer;
            long cursorColor = AppLocalsHelper.colors(composer).primary;
            long focusedIndicator = AppLocalsHelper.colors(composer).focusedOutline;
            long unfocusedIndicator = AppLocalsHelper.colors(composer).unfocusedOutline;
            long errorIndicator = AppLocalsHelper.colors(composer).error;
            // The muted text color at 0.6F alpha is computed twice, here and inline below, and
            // fills two adjacent parameters of textFieldColors.
            long dimmedText = ColorValue.withAlpha(0.6F, AppLocalsHelper.colors(composer).mutedText);
            ThemeSpec fieldColors = ColorSchemeHelper.textFieldColors(0L, 0L, 0L, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, 0L, null, cursorColor, focusedIndicator, unfocusedIndicator, errorIndicator, 0L, 0L, 0L, 0L, 0L, 0L,
                    ColorValue.withAlpha(0.6F, AppLocalsHelper.colors(composer).mutedText), dimmedText, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1744799503, 4095);
            // TextLambda in mode 2 wraps the resolved label. A defaulted label wraps the empty
            // string.
            ComposableFunction0 placeholder = LambdaFactory.remember(1810332421, new TextLambda(resolvedLabel, 2, (byte) 0), composer);
            int shifted3 = dirty >> 3;
            // The three flag words repack slots from both incoming words into the field's own
            // layout. For example, shifted3 & 14 moves subtitle from slot 1 to slot 0, and
            // shifted3 & 112 moves onClick from slot 2 to slot 1.
            TextFieldHelper.textField(subtitle, onClick, fieldModifier, false, isDownloadComplete, null, placeholder, null, resolvedSize, isDownloading, null, resolvedOptions, null, isErrorState, streamId, spinnerColor, shape, fieldColors, composer,
                    shifted3 & 14 | 0xc00180 | shifted3 & 112 | 0xe000 & shifted9 | dirty2 << 15 & 0x70000000,
                    shifted3 & 0x1c00000 | (shifted9 & 0x1c00 | dirty2 >> 6 & 0x70000) | dirty2 << 24 & 0xe000000 | dirty & 0x70000000,
                    1137768);
            // A null or empty value skips both the 2.0F spacer and the caption. A value of "  "
            // still gets the spacer, but CaptionText draws nothing for it.
            if (resolvedValue != null && resolvedValue.length() > 0) {
                composer.startReplaceableGroup(-1321800325);
                SpacerHelper.spacer(composer, SizeModifiers.height(base, 2.0F));
                // dirty >> 15 & 14 moves value from slot 5 (bits 16 to 18) to slot 0.
                CaptionText(resolvedValue, null, null, 0L, composer, dirty >> 15 & 14, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1321701342);
                composer.endReplaceGroup();
            }
            composer.endNode();
            itemHeight = 24.0F;
        } else {
            composer.skipToGroupEnd();
            resolvedOptions = keyboardOptions;
            resolvedSize = size;
            resolvedTrailing = trailing;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardLambda(title, subtitle, onClick, resolvedModifier, resolvedLabel, resolvedValue, isDownloading, isDownloadComplete, isErrorState, spinnerColor, streamId, itemHeight, resolvedSize, hidden, resolvedTrailing, resolvedOptions, flags, flags1, flags2));
        }
    }

    /**
     * Shows the update state as an icon badge, a title, a subtitle chosen by status type and a
     * trailing action. The action is a button forwarding to onCheckForUpdates when an update is
     * available, a percentage while downloading, a button forwarding to onInstall once downloaded,
     * nothing while checking, and an icon button forwarding to onRetry for the idle, up-to-date
     * and error states. Below the row, two animated blocks show download progress and the text of
     * postInstallState. An effect keyed on status runs StatusEffect with that state.
     */
    public static final void UpdateStatusRow(UpdateStatus status, int downloadProgress, Modifier modifier, boolean isFailed, ValueProvider onCheckForUpdates, ValueProvider onInstall, ValueProvider onRetry, Composer composer, int flags) {
        status.getClass();
        composer.startRestartGroup(1684070282);
        // modifier's slot 2 is marked static (384). The slot of isFailed, slot 3, gets no
        // comparison here.
        int changedFlags = flags | (composer.changed(status) ? 4 : 2) | (composer.changed(downloadProgress) ? 32 : 16) | 384 | (composer.changedInstance(onCheckForUpdates) ? 16384 : 8192)
                | (composer.changedInstance(onInstall) ? 131072 : 65536) | (composer.changedInstance(onRetry) ? 1048576 : 524288);
        Modifier resolvedModifier;
        if (composer.shouldExecute((0x92493 & changedFlags) != 599186, changedFlags & 1)) {
            String title = StringResources.stringResource(R.string.update_title, composer);
            // isIdle is kept for the trailing-action choice below, which treats idle like
            // up-to-date and error.
            boolean isIdle = status instanceof UpdateIdle;
            String subtitle;
            if (isIdle) {
                subtitle = ExceptionFactory.groupedString(composer, -811117610, R.string.update_tap_to_check, composer, false);
            } else if (status instanceof UpdateChecking) {
                subtitle = ExceptionFactory.groupedString(composer, -811115054, R.string.update_checking, composer, false);
            } else if (status instanceof UpdateAvailable) {
                composer.startReplaceableGroup(-811112574);
                subtitle = StringResources.formattedString(R.string.update_available, new Object[]{((UpdateAvailable) status).version}, composer);
                composer.endReplaceGroup();
            } else if (status instanceof UpdateDownloading) {
                subtitle = ExceptionFactory.groupedString(composer, -811109541, R.string.update_downloading_short, composer, false);
            } else if (status instanceof UpdateDownloaded) {
                subtitle = ExceptionFactory.groupedString(composer, -811106630, R.string.update_ready_desc_short, composer, false);
            } else if (!(status instanceof UpToDate)) {
                if (!(status instanceof UpdateError)) {
                    composer.startReplaceableGroup(-811118521);
                    composer.endReplaceGroup();
                    CoroutineErrors.throwUnreachable();
                    return;
                }
                composer.startReplaceableGroup(-811101570);
                subtitle = StringResources.formattedString(R.string.update_error, new Object[]{((UpdateError) status).message}, composer);
                composer.endReplaceGroup();
            } else {
                subtitle = ExceptionFactory.groupedString(composer, -811103949, R.string.update_no_update, composer, false);
            }
            Object remembered = composer.rememberedValue();
            Object marker = MarkerHolder.empty;
            if (remembered == marker) {
                // postInstallState starts as an empty string and survives recomposition.
                // StatusEffect receives it, and the second animated block reads it.
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState postInstallState = (MutableState) remembered;
            // StatusEffect is rebuilt when status's slot reads the changed code 4, so the stored
            // effect holds the current status.
            int statusChanged = (changedFlags & 14) == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (statusChanged != 0 || effect == marker) {
                effect = new StatusEffect(status, postInstallState, null, 16);
                composer.updateRememberedValue(effect);
            }
            // status is passed to launchedEffect along with the effect object, and it acts as the
            // effect's key.
            EffectHelper.launchedEffect((ContentFunction) effect, composer, status);
            CompositionLocal themeLocal = AppLocals.theme;
            long secondaryColor = ((AppTheme) composer.consume(themeLocal)).colors.secondaryText;
            HorizontalToken start = IconTokens.start;
            VerticalArrangement columnTop = ShapeToken.columnTop;
            ChipSpec columnPolicy = ChipTokens.columnPolicy(columnTop, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier modifierChain = LayoutModifier.materialize(composer, base);
            KeyHolder.INSTANCE.getClass();
            Function0 block = ComposerKeys.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            Object policySetter = ComposerKeys.setPolicy;
            ComposerSetter.set(policySetter, composer, columnPolicy);
            Object localsSetter = ComposerKeys.setLocals;
            ComposerSetter.set(localsSetter, composer, localsMap);
            Integer integer = hashCode;
            Object hashSetter = ComposerKeys.setKeyHash;
            ComposerSetter.set(hashSetter, composer, integer);
            Object hashUpdater = ComposerKeys.setKeyHash;
            Object modifierSetter = ComposerKeys.setModifier;
            ComposerSetter.set(modifierSetter, composer, modifierChain);
            // The inner row has a minimum height of 48.0F through SizeModifiers.minHeight.
            Modifier rowModifier = SizeModifiers.minHeight(base, 48.0F, 0.0F, 2);
            IconColorToken iconColor = IconTokens.centerVertically;
            ImageHolder rowPolicy = PainterFactory.rowPolicy(ShapeToken.rowStart, iconColor, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowChain = LayoutModifier.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, rowPolicy);
            ComposerSetter.set(localsSetter, composer, localsMap2);
            ExceptionFactory.setKeyHash(hashCode1, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, rowChain);
            // CircularBadge draws StatusIconLambda for the current status, and 48 marks the
            // badge's modifier slot static.
            CircularBadge(null, LambdaFactory.remember(1807426558, new StatusIconLambda(6, status), composer), composer, 48);
            SizeSpec weight = new SizeSpec(1.0F, true);
            ChipSpec columnPolicy2 = ChipTokens.columnPolicy(columnTop, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsMap3 = composer.getCurrentCompositionLocalMap();
            Modifier textChain = LayoutModifier.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(policySetter, composer, columnPolicy2);
            ComposerSetter.set(localsSetter, composer, localsMap3);
            ExceptionFactory.setKeyHash(hashCode2, composer, hashSetter, composer, hashUpdater);
            ComposerSetter.set(modifierSetter, composer, textChain);
            // The flags1 value 6 defaults SectionHeader's modifier and enabled. Since enabled then
            // becomes false, no dot is drawn next to this title.
            SectionHeader(title, null, false, composer, 0, 6);
            SpacerHelper.spacer(composer, SizeModifiers.height(base, 2.0F));
            // An UpdateError subtitle uses the theme's error color; every other status uses the
            // secondary text color.
            boolean isError = status instanceof UpdateError;
            long color;
            if (isError) {
                composer.startReplaceableGroup(1424315263);
                color = ((AppTheme) composer.consume(themeLocal)).colors.error;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1424317347);
                color = ((AppTheme) composer.consume(themeLocal)).colors.secondaryText;
                composer.endReplaceGroup();
            }
            // The flags1 value 6 defaults modifier and color for CaptionText. Bit 8 is not set, so
            // color2 keeps the color chosen above.
            CaptionText(subtitle, null, null, color, composer, 0, 6);
            composer.endNode();
            if (status instanceof UpdateAvailable) {
                composer.startReplaceableGroup(94505419);
                if (onCheckForUpdates != null) {
                    composer.startReplaceableGroup(94549067);
                    SpacerHelper.spacer(composer, SizeModifiers.width(base, 12.0F));
                    // The forwarder is rebuilt when onCheckForUpdates' slot (bits 13 to 15) reads
                    // the changed code 16384.
                    int callbackChanged = (changedFlags & 0xe000) == 16384 ? 1 : 0;
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged != 0 || clickAction == marker) {
                        clickAction = new ClickForwarder(onCheckForUpdates, 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    SwitchHelper.filledButton((ValueProvider) clickAction, PaddingModifiers.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), false, null, null, null, ModifierComposable.downloadButtonLabel, composer,
                            805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(95109330);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (status instanceof UpdateDownloading) {
                composer.startReplaceableGroup(95188504);
                SpacerHelper.spacer(composer, SizeModifiers.width(base, 12.0F));
                // The label joins downloadProgress and "%", and is drawn bold in the primary color
                // with the theme's label style.
                String progressText = ExceptionFactory.concat(new StringBuilder(), downloadProgress, "%");
                TextColorToken labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.labelStyle;
                long primaryColor = ((AppTheme) composer.consume(themeLocal)).colors.primary;
                TextAlignEnum weightValue = TextAlignEnum.boldWeight;
                TextComposable.text(progressText, PaddingModifiers.paddingSymmetric(base, 8.0F, 0.0F, 2), primaryColor, 0L, weightValue, 0L, new TextStyleFactory(6), 0L, 0, false, 0, 0, labelStyle, composer, 1572912, 0,
                        129976);
                composer.endReplaceGroup();
            } else if (status instanceof UpdateDownloaded) {
                composer.startReplaceableGroup(95713582);
                if (onInstall != null) {
                    composer.startReplaceableGroup(95756269);
                    SpacerHelper.spacer(composer, SizeModifiers.width(base, 12.0F));
                    // onInstall is in slot 5, so its changed code is 131072.
                    int callbackChanged = (changedFlags & 0x70000) == 131072 ? 1 : 0;
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged != 0 || clickAction == marker) {
                        clickAction = new ClickForwarder(onInstall, 5);
                        composer.updateRememberedValue(clickAction);
                    }
                    SwitchHelper.filledButton((ValueProvider) clickAction, PaddingModifiers.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), false, null, null, null, ModifierComposable.installButtonLabel, composer,
                            805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(96314610);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (!isIdle && !(status instanceof UpToDate) && !isError) {
                composer.startReplaceableGroup(97045776);
                composer.endReplaceGroup();
            } else {
                // Idle, UpToDate and UpdateError share this icon button, shown only when onRetry
                // is not null. Its forwarder is rebuilt on onRetry's changed code 1048576 in slot
                // 6.
                composer.startReplaceableGroup(96437587);
                if (onRetry != null) {
                    composer.startReplaceableGroup(96478352);
                    SpacerHelper.spacer(composer, SizeModifiers.width(base, 12.0F));
                    int callbackChanged = (changedFlags & 0x380000) == 1048576 ? 1 : 0;
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged != 0 || clickAction == marker) {
                        clickAction = new ClickForwarder(onRetry, 6);
                        composer.updateRememberedValue(clickAction);
                    }
                    ModifierHelper.iconButton((ValueProvider) clickAction, null, false, null, null, ModifierComposable.checkButtonIcon, composer, 1572864, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(97003058);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean isDownloading = status instanceof UpdateDownloading;
            // Both animated blocks enter by combining an expand with a fade-in and leave by
            // combining a shrink with a fade-out, each driven by SpecFactory.tween(300, ...).
            SpecHelper enter = SpecHelper2.expandIn(SpecFactory.tween(300, 0, null, 6), 14).plus(SpecHelper2.fadeIn(SpecFactory.tween(300, 0, null, 6), 2));
            SpecHelper2Ext exit = SpecHelper2.shrinkOut(SpecFactory.tween(300, 0, null, 6), 14).plus(SpecHelper2.fadeOut(SpecFactory.tween(300, 0, null, 6), 2));
            ComposableFunction0 progressContent = LambdaFactory.remember(487624828, new UpdateStatusLambda(downloadProgress), composer);
            GenericHelper columnScope = GenericHelper.INSTANCE;
            // The progress block is visible only while status is UpdateDownloading, and it draws
            // UpdateStatusLambda with downloadProgress.
            AnimatedHelper.animatedVisibility(columnScope, isDownloading, null, enter, exit, null, progressContent, composer, 1600518);
            // The second block needs both isFailed and a non-blank postInstallState. It draws
            // UpdateStatusLambda2 with the secondary text color and the state.
            AnimatedHelper.animatedVisibility(columnScope, isFailed && !TextChecks.isBlank((String) postInstallState.getValue()), null,
                    SpecHelper2.expandIn(SpecFactory.tween(300, 0, null, 6), 14).plus(SpecHelper2.fadeIn(SpecFactory.tween(300, 0, null, 6), 2)),
                    SpecHelper2.shrinkOut(SpecFactory.tween(300, 0, null, 6), 14).plus(SpecHelper2.fadeOut(SpecFactory.tween(300, 0, null, 6), 2)), null,
                    LambdaFactory.remember(-1194428699, new UpdateStatusLambda2(secondaryColor, postInstallState), composer), composer, 1600518);
            composer.endNode();
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateStatusRowLambda(status, downloadProgress, resolvedModifier, isFailed, onCheckForUpdates, onInstall, onRetry, flags));
        }
    }

    /**
     * Draws text through AnimatedHelper2.animatedContent, using text as the target value and
     * vertical_animated_text as the label. AnimatedTextLambda draws each shown string with color2,
     * the alignment, the line height, transitionSpec, isVisible, label and color. flags1 defaults:
     * modifier ModifierCompanion.INSTANCE, textAlign and lineHeight null, transitionSpec 1,
     * isVisible true, label Integer.MAX_VALUE, visible IconTokens.animatedContentAlignment.
     */
    public static final void AnimatedTextLabel(String text, Modifier modifier, TextColorToken color, long color2, TextAlignEnum textAlign, TextStyleFactory lineHeight, int transitionSpec, boolean isVisible, int label, VariantHolder visible, Composer composer, int flags, int flags1) {
        text.getClass();
        composer.startRestartGroup(1923262079);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        int defaultsMask = flags1 & 2;
        Modifier resolvedModifier;
        if (defaultsMask != 0) {
            changedFlags |= 48;
            resolvedModifier = modifier;
        } else if ((flags & 48) == 0) {
            resolvedModifier = modifier;
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((flags & 384) == 0) {
            changedFlags |= composer.changed(color) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changedFlags |= composer.changed(color2) ? 2048 : 1024;
        }
        int defaultsMask2 = flags1 & 16;
        TextAlignEnum resolvedAlign;
        if (defaultsMask2 != 0) {
            changedFlags |= 24576;
            resolvedAlign = textAlign;
        } else if ((flags & 24576) == 0) {
            resolvedAlign = textAlign;
            changedFlags |= composer.changed(textAlign) ? 16384 : 8192;
        } else {
            resolvedAlign = textAlign;
        }
        int defaultsMask3 = flags1 & 32;
        TextStyleFactory resolvedLineHeight;
        if (defaultsMask3 != 0) {
            changedFlags |= 196608;
            resolvedLineHeight = lineHeight;
        } else if ((196608 & flags) == 0) {
            resolvedLineHeight = lineHeight;
            changedFlags |= composer.changed(lineHeight) ? 131072 : 65536;
        } else {
            resolvedLineHeight = lineHeight;
        }
        int defaultsMask4 = flags1 & 64;
        if (defaultsMask4 != 0) {
            changedFlags |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            changedFlags |= composer.changed(transitionSpec) ? 1048576 : 524288;
        }
        int defaultsMask5 = flags1 & 128;
        if (defaultsMask5 != 0) {
            changedFlags |= 0xc00000;
        } else if ((flags & 0xc00000) == 0) {
            changedFlags |= composer.changed(isVisible) ? 8388608 : 4194304;
        }
        int defaultsMask6 = flags1 & 256;
        if (defaultsMask6 != 0) {
            changedFlags |= 0x6000000;
        } else if ((flags & 0x6000000) == 0) {
            changedFlags |= composer.changed(label) ? 67108864 : 33554432;
        }
        int defaultsMask7 = flags1 & 512;
        if (defaultsMask7 != 0) {
            changedFlags |= 0x30000000;
        } else if ((flags & 0x30000000) == 0) {
            changedFlags |= composer.changed(visible) ? 536870912 : 268435456;
        }
        // visibleDefault starts true, so a defaulted isVisible ends up true. A passed value
        // replaces it before being copied back into isVisible.
        boolean visibleDefault = true;
        VariantHolder resolvedVisible;
        if (composer.shouldExecute((changedFlags & 0x12492493) != 306783378, changedFlags & 1)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedVisible = visible;
            } else {
                if (defaultsMask != 0) {
                    resolvedModifier = ModifierCompanion.INSTANCE;
                }
                if (defaultsMask2 != 0) {
                    resolvedAlign = null;
                }
                if (defaultsMask3 != 0) {
                    resolvedLineHeight = null;
                }
                if (defaultsMask4 != 0) {
                    transitionSpec = 1;
                }
                if (defaultsMask5 == 0) {
                    visibleDefault = isVisible;
                }
                if (defaultsMask6 != 0) {
                    label = Integer.MAX_VALUE;
                }
                if (defaultsMask7 != 0) {
                    resolvedVisible = IconTokens.animatedContentAlignment;
                    isVisible = visibleDefault;
                } else {
                    isVisible = visibleDefault;
                    resolvedVisible = visible;
                }
            }
            composer.endDefaults();
            // The ContentKeySelector is created once and reused, so animatedContent gets the same
            // key function on every pass.
            Object keySelector = composer.rememberedValue();
            if (keySelector == MarkerHolder.empty) {
                keySelector = new ContentKeySelector(27);
                composer.updateRememberedValue(keySelector);
            }
            // Slots 0 and 1, text and modifier, pass through. 0x186180 marks slots 2, 4 and 6
            // static: the key selector, the label string and the content lambda. changedFlags >>
            // 18 & 7168 moves visible from slot 9 (bits 28 to 30) to slot 3.
            AnimatedHelper2.animatedContent(text, resolvedModifier, (ActionFunction) keySelector, resolvedVisible, "vertical_animated_text", null,
                    LambdaFactory.remember(-1301897835, new AnimatedTextLambda(color2, resolvedAlign, resolvedLineHeight, transitionSpec, isVisible, label, color), composer), composer,
                    changedFlags & 14 | 0x186180 | changedFlags & 112 | changedFlags >> 18 & 7168);
        } else {
            composer.skipToGroupEnd();
            resolvedVisible = visible;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedTextLabelLambda(text, resolvedModifier, color, color2, resolvedAlign, resolvedLineHeight, transitionSpec, isVisible, label, resolvedVisible, flags, flags1));
        }
    }

    /**
     * Does not draw anything itself. It appends one BodyPair to model.items, built from two
     * ComposableFunction0 wrappers with their own keys. The first wraps RegisterLambda with size,
     * index, model, idx, tag, count and errorOnly; the second wraps RegisterLambda2 with idx, tag
     * and errorOnly. Each call creates new wrappers and passes one new pair to model.items.add.
     */
    public static final void RegisterEntry(int index, int size, ItemListModel model, ValueProvider idx, String tag, boolean count, boolean errorOnly) {
        // Only model and tag are checked with getClass, so a null in either throws
        // NullPointerException before anything is added; idx may be null here.
        model.getClass();
        tag.getClass();
        RegisterLambda ok = new RegisterLambda(size, index, model, idx, tag, count, errorOnly);
        ComposableFunction0 eh = new ComposableFunction0(650988127, true, ok);
        RegisterLambda2 pk = new RegisterLambda2(0, idx, tag, errorOnly);
        ComposableFunction0 eh1 = new ComposableFunction0(-554629349, true, pk);
        model.items.add(new BodyPair(eh, eh1));
    }

    /**
     * Returns the text of R.string.redacted_value when redacted is true, otherwise value as given.
     * A null value throws NullPointerException at the getClass check.
     */
    public static final String DisplayValue(String value, boolean redacted, Composer composer) {
        value.getClass();
        if (redacted) {
            return ExceptionFactory.groupedString(composer, -1015101302, R.string.redacted_value, composer, false);
        }
        // The empty group gives this path one group, as the redacted path has, so the slot layout
        // stays aligned when redacted flips between calls.
        composer.startReplaceableGroup(-1015099897);
        composer.endReplaceGroup();
        return value;
    }
}
