/*
 * Implements one two-argument callback whose behaviour is fixed by the variant number given at
 * construction. Variants 0 and 1 take the value out of an IndexedValue. Variant 2 adds an item to
 * a comma-separated string. Every other variant is a UI content block: it takes the composer from
 * the first argument and an int flag from the second, then either emits a fixed icon, text or
 * small layout node or skips its group. All UI variants return the shared UnitResult instance.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.symeno.app.R;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;

/**
 * Any variant not matched by cases 0 to 28, including a negative one, takes the default branch,
 * which shows the QR code icon.
 */
public final class ComposableIconsLambda implements TwoArgFunction {
    /**
     * Picks the branch of the switch in invoke; it is set once in the constructor and never
     * changed.
     */
    public final int variant;

    public ComposableIconsLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument is replaced by the result of UiComposer.wrap before any branch reads
        // it, so every cast below applies to the wrapped value and not to what the caller passed.
        first = UiComposer.wrap(first);
        Object unit = UnitResult.INSTANCE;
        // Only cases 26 and 28 read this base Modifier. Both use it as the node's layout modifier,
        // and case 26 also builds the 24-unit icon size on it.
        Modifier dimens = Dimens.INSTANCE;
        // Cases 26 and 28 open a layout node of their own; every other case emits at most one icon
        // or one text, or nothing.
        switch (this.variant) {
            case 0: {
                // The second argument must be an IndexedValue or the cast throws
                // ClassCastException. The index is dropped and only the value is returned; case 1
                // does exactly the same.
                IndexedValue item = (IndexedValue) second;
                return item.getValue();
            }
            case 1: {
                IndexedValue item = (IndexedValue) second;
                return item.getValue();
            }
            case 2: {
                // Works as one step of a fold: first is the text built so far and second is the
                // next item. With "" and item a the result is "a"; with "a" and item b it is "a,
                // b". A null item throws NullPointerException from toString on the empty path, but
                // becomes "null" on the non-empty path.
                String str = (String) first;
                Object displayItem = second;
                if (str.length() != 0) {
                    str = ((Object) str) + ", " + displayItem;
                } else {
                    str = displayItem.toString();
                }
                return str;
            }
            case 3: {
                // Cases 3 to 6 emit nothing. They pass the flag's low bit, and whether its two low
                // bits equal 2, to shouldRender, and skip the group when it returns false. For
                // flag 2 the call gets (0, false); for flag 3 it gets (1, true).
                UiComposer composer = (UiComposer) first;
                // The second argument must be a Number; only its two lowest bits are read.
                int intValue = ((Number) second).intValue();
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                // Same flag test as above, but on true it shows the back-arrow drawable through
                // IconViews.show, with null for the next two arguments. The trailing 56 and 12 are
                // the same in every plain icon case.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.arrow_back_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.close_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.content_paste_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                // Case 10 shows the same back-arrow icon as case 7.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.arrow_back_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The drawable is loaded through the composer, so each icon case reads its
                    // resource during composition and not when this object is built.
                    IconViews.show(Painters.fromResource(R.drawable.more_vert_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Each text case loads a string resource through the composer and passes it as
                    // the only non-default argument. The rest are zeros, nulls and false, and
                    // 262142 is the final int in every plain text case.
                    TextComposable.show(StringResources.get(R.string.filtering_enabled, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.bypass_mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.clear_list, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Case 15 uses the indeterminate check box drawable with the same trailing 56
                    // and 12.
                    IconViews.show(Painters.fromResource(R.drawable.indeterminate_check_box_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.copy_list, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.content_copy_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.import_from_clipboard, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                // Case 19 shows the same paste icon as case 9.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.show(Painters.fromResource(R.drawable.content_paste_24px, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.group_apps_by_letter, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.hide_system_apps, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.search_apps, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.mismatch_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 24: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.auto_launch_override_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 25: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.auto_launch_override_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 26: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Builds a box measure policy from the shared icon alignment, with false as
                    // its second argument; it becomes the node's layout policy below.
                    MeasurePolicy policy = BoxLayouts.measurePolicy(IconTokens.boxAlignment, false);
                    // The compound key hash is a long, so Long.hashCode folds it to an int by
                    // XORing its upper and lower 32 bits. For example, 0x100000002 becomes 1 ^ 2 =
                    // 3. The int is what the key-hash setter stores.
                    int hashCode = Long.hashCode(composer.c.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.localsSnapshot();
                    Modifier modifier = LayoutModifier.resolve(composer, dimens);
                    Function0<ComposeUiNode> factory = ComposerKeys.nodeFactory;
                    // A node is opened here and closed by finishGroup(true) after the content.
                    // While the composer is inserting (first composition), the factory creates the
                    // node; otherwise the existing node is reused.
                    composer.beginNode();
                    if (composer.c.getInserting()) {
                        composer.makeNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    // Setters run in a fixed order: policy, locals, key hash, then
                    // modifier. Content comes only after that.
                    ComposerSetter.set(ComposerKeys.setLayoutPolicy, composer, policy);
                    ComposerSetter.set(ComposerKeys.setLocals, composer, locals);
                    ComposerSetter.set(ComposerKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerSetter.set(ComposerKeys.setModifier, composer, modifier);
                    // The restart icon is the node's single child. It gets the restart string as
                    // its second argument and a size of 24 built on the base modifier, with 392
                    // and 8 as the trailing ints.
                    IconViews.show(Painters.fromResource(R.drawable.refresh_24px, composer), StringResources.get(R.string.btn_restart, composer), SizeModifiers.size(dimens, 24.0f), 0L, composer, 392, 8);
                    // Pairs with beginNode above so that the icon is placed inside this node.
                    composer.finishGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 27: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.show(StringResources.get(R.string.local_listen_address, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 28: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Same node pattern as case 26, except that the layout policy is a ChipSpec.
                    // It is built from a 12.0 scale with a helper of 20 and the column alignment.
                    ChipSpec spec = ChipTokens.create(new ScaleSpec(12.0f, new ScaleHelper(20)), IconTokens.columnAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.c.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.localsSnapshot();
                    Modifier modifier = LayoutModifier.resolve(composer, dimens);
                    Function0<ComposeUiNode> factory = ComposerKeys.nodeFactory;
                    composer.beginNode();
                    if (composer.c.getInserting()) {
                        composer.makeNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerSetter.set(ComposerKeys.setLayoutPolicy, composer, spec);
                    ComposerSetter.set(ComposerKeys.setLocals, composer, locals);
                    ComposerSetter.set(ComposerKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerSetter.set(ComposerKeys.setModifier, composer, modifier);
                    String helpText = StringResources.get(R.string.local_port_help_text, composer);
                    // The theme is read from the composition locals three times below. Both texts
                    // use its typography's caption style, and only the second also passes a
                    // colour: the theme's secondary text colour.
                    LocalKey themeKey = ThemeLocal.theme;
                    // The final int here is 131070, and 131066 for the second text, which passes a
                    // colour; the plain text cases use 262142.
                    TextComposable.show(helpText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.readLocal(themeKey)).typography.captionStyle, composer, 0, 0, 131070);
                    String secondaryText = StringResources.get(R.string.local_port_help_secondary, composer);
                    TextColorToken textStyle = ((ThemeColors) composer.readLocal(themeKey)).typography.captionStyle;
                    TextComposable.show(secondaryText, null, ((ThemeColors) composer.readLocal(themeKey)).colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    composer.finishGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Default branch: the QR code icon with the qr_import string as its second
                    // argument, and 8 instead of 56 as the first trailing int.
                    IconViews.show(Painters.fromResource(R.drawable.qr_code_24px, composer), StringResources.get(R.string.qr_import, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
