/*
 * Composable menu body for one profile: it emits four menu items in fixed order, then either a
 * divider and a last, error-colored item or an empty group. Each item's click handler is kept in
 * the composer's remembered slots and rebuilt on first composition or when the context, the
 * profile or another captured input changes. Apart from the size of items, the captured lists and
 * MutableStates are not read here; they are passed into the ProfileSelectTask and
 * ProfileExportAction handlers.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import com.symeno.app.data.Profile;

import java.util.List;

public final class ProfileSectionLambda implements ComposableFunction3 {
    public final Context context;
    public final Profile profile;
    /**
     * Only its size is read, to choose between the two replace groups.
     */
    public final List items;
    public final List lookup;
    /**
     * Shared by all five handlers; ProfileSelectTask receives it as its fourth argument.
     */
    public final MutableState altItems;
    /**
     * labelStyle, dividerStyle, errorStyle and footerStyle each go to one handler: the second
     * item, the third item, the export handler and the last item.
     */
    public final MutableState labelStyle;
    public final MutableState dividerStyle;
    public final MutableState errorStyle;
    public final MutableState footerStyle;
    public final MainViewModel colors;
    public final ActivityResultLauncher typography;

    /**
     * The view model and launcher come third and fourth among the parameters but are stored in
     * colors and typography; the five states fill altItems through footerStyle in order.
     */
    public ProfileSectionLambda(Context context, Profile profile, MainViewModel mainViewModel, ActivityResultLauncher callbacks, List profileList, List profileList2, MutableState xrayConfigState, MutableState xrayConfigState2,
                               MutableState xrayConfigState3, MutableState xrayConfigState4, MutableState xrayConfigState5) {
        this.context = context;
        this.profile = profile;
        this.colors = mainViewModel;
        this.typography = callbacks;
        this.items = profileList;
        this.lookup = profileList2;
        this.altItems = xrayConfigState;
        this.labelStyle = xrayConfigState2;
        this.dividerStyle = xrayConfigState3;
        this.errorStyle = xrayConfigState4;
        this.footerStyle = xrayConfigState5;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When shouldExecute is false, the whole body is skipped with skipToGroupEnd and the
        // previous output stays.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Profile profile = this.profile;
            boolean changed = contextChanged | composer.changedInstance(profile);
            // Each rememberedValue call reads the next remembered slot, so these reads must keep
            // the same order and count on every pass; the conditional read below sits inside a
            // replace group.
            Object firstAction = composer.rememberedValue();
            MutableState expanded = this.altItems;
            Object empty = ComposerDefaults.EMPTY;
            // Rebuilt when either key changed, or when the slot still holds
            // ComposerDefaults.EMPTY, as on first composition.
            if (changed || firstAction == empty) {
                firstAction = new ProfileSelectTask(context, this.lookup, profile, expanded);
                composer.updateRememberedValue(firstAction);
            }
            ValueProvider firstClick = (ValueProvider) firstAction;
            MenuItems.item(MenuContent.firstProfileText, firstClick, null, MenuContent.firstProfileIcon, false, null, null, composer, 3078, 500);
            // Checked again instead of reusing contextChanged, because each changedInstance call
            // compares against its own stored value.
            boolean changed2 = composer.changedInstance(context) | composer.changedInstance(profile);
            Object secondAction = composer.rememberedValue();
            if (changed2 || secondAction == empty) {
                // The second, third and last ProfileSelectTask add a trailing 0, 1 or 2; the first
                // uses the four-argument constructor.
                ProfileSelectTask profileSelectTask = new ProfileSelectTask(context, this.labelStyle, profile, expanded, 0);
                composer.updateRememberedValue(profileSelectTask);
                secondAction = profileSelectTask;
            }
            ValueProvider secondClick = (ValueProvider) secondAction;
            MenuItems.item(MenuContent.secondProfileText, secondClick, null, MenuContent.secondProfileIcon, false, null, null, composer, 3078, 500);
            boolean changed3 = composer.changedInstance(context) | composer.changedInstance(profile);
            Object thirdAction = composer.rememberedValue();
            if (changed3 || thirdAction == empty) {
                ProfileSelectTask profileSelectTask = new ProfileSelectTask(context, this.dividerStyle, profile, expanded, 1);
                composer.updateRememberedValue(profileSelectTask);
                thirdAction = profileSelectTask;
            }
            ValueProvider thirdClick = (ValueProvider) thirdAction;
            MenuItems.item(MenuContent.thirdProfileText, thirdClick, null, MenuContent.thirdProfileIcon, false, null, null, composer, 3078, 500);
            // Four keys here, since the export handler also captures the view model and the
            // launcher.
            boolean changed4 = composer.changedInstance(context) | composer.changedInstance(this.colors) | composer.changedInstance(profile) | composer.changedInstance(this.typography);
            Object fourthAction = composer.rememberedValue();
            if (changed4 || fourthAction == empty) {
                fourthAction = new ProfileExportAction(this.context, this.colors, profile, this.altItems, this.errorStyle, this.typography);
                composer.updateRememberedValue(fourthAction);
            }
            ValueProvider fourthClick = (ValueProvider) fourthAction;
            MenuItems.item(MenuContent.fourthProfileText, fourthClick, null, MenuContent.fourthProfileIcon, false, null, null, composer, 3078, 500);
            // The last item is offered only while more than one profile exists
            if (this.items.size() > 1) {
                // Distinct keys for the two branches let the composer replace one group with the
                // other when the list size changes sides.
                composer.startReplaceGroup(-939865361);
                Dividers.divider(PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                float itemHeight = MenuItemColorDefaults.itemHeight;
                CompositionLocal typographyLocal = ThemeLocal.LocalAppTheme;
                // Text and leading icon both take the theme's error color.
                long textColor = ((ThemeColors) composer.consume(typographyLocal)).colors.error;
                long iconColor = ((ThemeColors) composer.consume(typographyLocal)).colors.error;
                long unspecified = ColorValue.NONE;
                ItemColorSet defaults = MenuItemColorDefaults.colorsFor(((ThemeColors) composer.consume(typographyLocal)).colors);
                // A color equal to 16L falls back to the matching default from colorsFor, so the
                // error colors are kept unless they equal 16L.
                long text = textColor == 16L ? defaults.textColor : textColor;
                long leadingIcon = iconColor == 16L ? defaults.leadingIconColor : iconColor;
                // Written with != here and with == on the last one, but each of these four takes
                // the default exactly when ColorValue.NONE equals 16L.
                long trailingIcon = unspecified != 16L ? unspecified : defaults.trailingIconColor;
                long disabledText = unspecified != 16L ? unspecified : defaults.disabledTextColor;
                long disabledLeadingIcon = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
                long disabledTrailingIcon = unspecified == 16L ? defaults.disabledTrailingIconColor : unspecified;
                ItemColorSet itemColors = new ItemColorSet(text, leadingIcon, trailingIcon, disabledText, disabledLeadingIcon, disabledTrailingIcon);
                boolean changed5 = composer.changedInstance(context) | composer.changedInstance(profile);
                Object lastAction = composer.rememberedValue();
                if (changed5 || lastAction == empty) {
                    ProfileSelectTask profileSelectTask = new ProfileSelectTask(context, this.footerStyle, profile, expanded, 2);
                    composer.updateRememberedValue(profileSelectTask);
                    lastAction = profileSelectTask;
                }
                ValueProvider lastClick = (ValueProvider) lastAction;
                // Differs from the other items by passing itemColors and 436 instead of null and
                // 500.
                MenuItems.item(MenuContent.deleteProfileText, lastClick, null, MenuContent.deleteProfileIcon, false, itemColors, null, composer, 3078, 436);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-938378694);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
