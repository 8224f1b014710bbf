/*
 * Builds the scrollable settings column as a three-argument composable that receives the
 * surrounding padding, the composer and change flags. It emits one layout node and fills it with
 * panels for appearance, network, captcha, update and localization settings, then a link card and
 * a version caption. Each panel gets a section object built from the view model, collected state
 * values and the fields passed in. Theme and language choices become ordered label maps before
 * they reach their sections, and the update panel's color depends on the current update status.
 * Remembered callbacks live in the composer's slot table, so the order of remember and changed
 * calls must stay fixed across recompositions.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.symeno.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SettingsContent
implements ComposableFunction3 {
    public final MainViewModel model;
    public final ScrollState scrollState;
    /**
     * When an update is pending, true selects the theme's accent color for the update panel and
     * false selects its alert color.
     */
    public final boolean primaryHighlight;
    /**
     * Default content color for every section, also used for the update panel when no update is
     * pending.
     */
    public final long sectionColor;
    public final Context context;
    public final XrayConfigState linkState;
    public final String versionName;
    /**
     * When false, ThemeMode.SYSTEM is left out of the theme choices.
     */
    public final boolean showSystemTheme;
    public final boolean appearanceOption;
    public final ObservableValue themeState;
    public final ObservableValue accentState;
    public final ObservableValue styleState;
    public final ObservableValue updateState;
    /**
     * Wrapped once in the remembered click action that makes the update panel clickable.
     */
    public final FloatValueSource updateAction;
    public final ObservableValue downloadState;
    public final ObservableValue changelogState;

    public SettingsContent(MainViewModel model, ScrollState scrollState, boolean primaryHighlight, long sectionColor, Context context, XrayConfigState linkState, String versionName, boolean showSystemTheme, boolean appearanceOption, XrayConfigState themeState, XrayConfigState accentState, XrayConfigState styleState, XrayConfigState updateState, FloatValueSource updateAction, XrayConfigState downloadState, XrayConfigState changelogState) {
        this.model = model;
        this.scrollState = scrollState;
        this.primaryHighlight = primaryHighlight;
        this.sectionColor = sectionColor;
        this.context = context;
        this.linkState = linkState;
        this.versionName = versionName;
        this.showSystemTheme = showSystemTheme;
        this.appearanceOption = appearanceOption;
        this.themeState = themeState;
        this.accentState = accentState;
        this.styleState = styleState;
        this.updateState = updateState;
        this.updateAction = updateAction;
        this.downloadState = downloadState;
        this.changelogState = changelogState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        PaddingValues padding = (PaddingValues) object;
        Composer composer = (Composer) object2;
        // Bit flags from the caller describing which arguments changed; the bits under mask 6 hold
        // the padding state.
        int changed = (Integer) object3;
        padding.getClass();
        // When the caller gave no padding state, it is worked out here: 4 if the padding instance
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // When the flags masked by 0x13 equal 18 (padding unchanged, bit 16 set, bit 0 clear), the
        // composer may skip this body; otherwise the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Fills the width, limits it to at most 840, applies the incoming padding and the
            // system insets, then adds symmetric padding of 16.
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(InsetModifiers.applySystemInsets(PaddingConsumers.consume(PaddingModifiers.paddingValues(SizeModifiers.widthIn(SizeModifiers.wrapHeight(SizeModifiers.fillMaxWidth(SizeModifiers.fillWidthElement, 1.0F), 2), 0.0F, 840.0F, 1), padding), padding)), 16.0F,
                    0.0F, 2);
            MainViewModel model = this.model;
            // Both callbacks are keyed on the model, so a new model replaces them; on the first
            // composition the slot holds ComposerDefaults.empty and they are created then.
            boolean modelChanged = composer.changed(model);
            Object startValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (modelChanged || startValue == empty) {
                startValue = new ModelCallback(model, 18);
                composer.updateRememberedValue(startValue);
            }
            ActionFunction startCallback = (ActionFunction) startValue;
            // Each rememberedValue call reads the next slot, so these remember steps must keep
            // their order across recompositions or values would come from the wrong slot.
            boolean modelChangedAgain = composer.changed(model);
            Object endValue = composer.rememberedValue();
            if (modelChangedAgain || endValue == empty) {
                endValue = new ModelCallback(model, 19);
                composer.updateRememberedValue(endValue);
            }
            // Adds the gesture callbacks and scrolling with the shared scroll state, then 76 of
            // padding in the last position, with the first three values left at their defaults
            // under mask 7.
            Modifier columnModifier = PaddingModifiers.paddingEach(ScrollModifiers.scroll(GestureModifiers.withCallbacks(0, startCallback, (ActionFunction) endValue, composer, paddedModifier), this.scrollState), 0.0F, 0.0F, 0.0F, 76.0F, 7);
            // Column measure policy with 24 of spacing between children.
            MeasurePolicy columnPolicy = ChipTokens.columnSpec(new TextSpec(24.0F, new ValueFactory(20)), IconTokens.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifier.materialize(composer, columnModifier);
            UiNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Opens the layout node, which is created on first insertion and reused afterwards;
            // endNode at the end of this body must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.setValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.setValue(NodeSetters.setKeyHash, composer, keyHash);
            NodeUpdater.setValue(NodeSetters.setModifier, composer, materialized);
            BaseModifier baseModifier = BaseModifier.instance;
            // Spacer of 8 above the first panel.
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0F));
            Object themesValue = composer.rememberedValue();
            // The theme list is remembered without keys, so it is built once on first composition
            // and reused on every later recomposition.
            if (themesValue == empty) {
                EnumEntryList entries = ThemeMode.entries;
                themesValue = entries;
                // Without the system option, SYSTEM is filtered out; for example, three entries
                // leave two.
                if (!this.showSystemTheme) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if ((ThemeMode) entry != ThemeMode.SYSTEM) {
                            filtered.add(entry);
                        }
                    }
                    themesValue = filtered;
                }
                composer.updateRememberedValue(themesValue);
            }
            List themes = (List) themesValue;
            // This group wraps the label loop in the slot table and is balanced by endReplaceGroup
            // after the loop.
            composer.startReplaceGroup(1764055285);
            int themeCapacity = MapCapacity.of(CollectionUtils.sizeOrDefault(themes, 10));
            // The capacity comes from the theme count and is never below 16; LinkedHashMap keeps
            // the themes in list order, so their labels appear in that order.
            LinkedHashMap themeLabels = new LinkedHashMap<>(themeCapacity < 16 ? 16 : themeCapacity);
            Iterator themeIterator = themes.iterator();
            while (themeIterator.hasNext()) {
                Object theme = themeIterator.next();
                int ordinal = ((ThemeMode) theme).ordinal();
                int labelRes;
                // Ordinal 0 gets the dark label, 1 the light label and 2 the system label; any
                // other ordinal calls Failures.unexpectedBranch and invoke returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.unexpectedBranch();
                            return null;
                        }
                        labelRes = R.string.theme_system;
                    } else {
                        labelRes = R.string.theme_light;
                    }
                } else {
                    labelRes = R.string.theme_dark;
                }
                themeLabels.put(theme, StringResources.get(labelRes, composer));
            }
            composer.endReplaceGroup();
            String appearanceTitle = StringResources.get(R.string.app_appearance, composer);
            // The appearance section receives the filtered themes and their labels together with
            // the theme, accent and style states.
            ComposableFunction0 appearanceContent = ComposableFunction0Holder.create(290765819, new AppearanceSection(model, this.sectionColor, this.appearanceOption, this.context, this.themeState, this.accentState, themes, this.styleState, themeLabels), composer);
            AppComposablesKt.PagePanel(appearanceTitle, null, appearanceContent, composer, 384, 2);
            // Network values from the model reach their section through StateCollector.collect.
            XrayConfigState connectionMode = StateCollector.collect(model.connectionMode, composer);
            XrayConfigState serverAddress = StateCollector.collect(model.serverAddress, composer);
            XrayConfigState transportOptions = StateCollector.collect(model.transportOptions, composer);
            AppComposablesKt.PagePanel(StringResources.get(R.string.network_settings_title, composer), null,
                    ComposableFunction0Holder.create(-1110682510, new SettingsSection(this.sectionColor, this.context, connectionMode, model, serverAddress, transportOptions), composer), composer, 384, 2);
            XrayConfigState captchaMode = StateCollector.collect(model.captchaMode, composer);
            XrayConfigState captchaOptions = StateCollector.collect(model.captchaOptions, composer);
            AppComposablesKt.PagePanel(StringResources.get(R.string.captcha_settings_title, composer), null,
                    ComposableFunction0Holder.create(1035883955, new CaptchaSection(this.sectionColor, this.context, captchaMode, model, captchaOptions), composer), composer, 384, 2);
            ObservableValue updateState = this.updateState;
            long updateColor;
            // The highlight color applies only while the status is UpdateAvailable,
            // UpdateDownloading or UpdateDownloaded; any other status uses sectionColor.
            if (!((UpdateStatus) updateState.getValue() instanceof UpdateAvailable) && !((UpdateStatus) updateState.getValue() instanceof UpdateDownloading)
                    && !((UpdateStatus) updateState.getValue() instanceof UpdateDownloaded)) {
                // Each branch opens its own group key, so switching branches replaces those slots
                // instead of reusing ones written by the other branch.
                composer.startReplaceGroup(1764491567);
                composer.endReplaceGroup();
                updateColor = this.sectionColor;
            } else {
                composer.startReplaceGroup(-1135473506);
                // For example, with UpdateDownloading and primaryHighlight false the theme's alert
                // color is used; with primaryHighlight true the accent color is used.
                if (this.primaryHighlight) {
                    composer.startReplaceGroup(1764488810);
                    updateColor = ((ThemeValues) composer.consume(ThemeLocal.values)).colors.accent;
                } else {
                    composer.startReplaceGroup(1764490288);
                    updateColor = ((ThemeValues) composer.consume(ThemeLocal.values)).colors.alert;
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            String updateTitle = StringResources.get(R.string.update_title, composer);
            Object updateClick = composer.rememberedValue();
            // The click action is remembered without keys, so it is made once and keeps the first
            // updateAction.
            if (updateClick == empty) {
                updateClick = new ClickAction(this.updateAction, 3);
                composer.updateRememberedValue(updateClick);
            }
            // The panel is clickable through that action, and its section gets both the chosen
            // color and sectionColor along with the download, status and changelog states.
            AppComposablesKt.PagePanel(updateTitle, ClickModifiers.clickable(baseModifier, (ActionFunction) updateClick), ComposableFunction0Holder.create(-1112516876, new UpdateSection(updateColor, this.sectionColor, this.downloadState, this.context, model, updateState, this.changelogState), composer), composer,
                    432, 0);
            XrayConfigState language = StateCollector.collect(model.language, composer);
            // Language codes in display order, with system as the first choice.
            List languages = CollectionUtils.listOf(new String[]{"system", "en", "ru"});
            composer.startReplaceGroup(1764568076);
            int languageCapacity = MapCapacity.of(CollectionUtils.sizeOrDefault(languages, 10));
            LinkedHashMap languageLabels = new LinkedHashMap<>(languageCapacity >= 16 ? languageCapacity : 16);
            Iterator languageIterator = languages.iterator();
            while (languageIterator.hasNext()) {
                Object entry = languageIterator.next();
                String code = (String) entry;
                // "en" maps to lang_en, "ru" to lang_ru, and anything else, here only "system", to
                // lang_system.
                languageLabels.put(entry,
                        StringResources.get(Equality.equal(code, "en") ? R.string.lang_en
                        : Equality.equal(code, "ru") ? R.string.lang_ru : R.string.lang_system, composer));
            }
            composer.endReplaceGroup();
            // The localization section receives the collected language state, the label map and
            // the code list.
            AppComposablesKt.PagePanel(StringResources.get(R.string.localization_title, composer), null,
                    ComposableFunction0Holder.create(1034049589, new SettingsSection(this.sectionColor, language, this.context, model, languageLabels, languages), composer), composer, 384, 2);
            boolean contextChanged = composer.changed(this.context);
            XrayConfigState linkState = this.linkState;
            // The bitwise OR runs both changed checks every time; a short-circuit OR could skip
            // the second check and shift the slot reads that follow.
            boolean anyChanged = contextChanged | composer.changedInstance(linkState);
            Object cardClick = composer.rememberedValue();
            if (anyChanged || cardClick == empty) {
                // The card click action is rebuilt whenever the context or the link state changes.
                cardClick = new OpenAction(5, linkState, this.context);
                composer.updateRememberedValue(cardClick);
            }
            ValueProvider onCardClick = (ValueProvider) cardClick;
            Modifier cardModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            CompositionLocal themeKey = ThemeLocal.values;
            // Full-width card using the theme's card shape and the fixed CardContents content,
            // clicked through the remembered action.
            CardHelper.card(onCardClick, cardModifier, false, ((ThemeValues) composer.consume(themeKey)).shapes.cardShape, ColorValue.defaultColor, 0L, 0.0F, 0.0F, null, CardContents.content, composer, 24624, 996);
            // The version caption fills the width, has symmetric padding of 16 on the second axis,
            // and uses the theme's secondary text color and caption style.
            String versionText = StringResources.format(R.string.version_format, new Object[]{this.versionName}, composer);
            Modifier versionModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 16.0F, 1);
            TextColorToken captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
            TextComposable.text(versionText, versionModifier, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 130040);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            // When the body is skipped, the composer jumps past this group and keeps the content
            // it emitted before.
            composer.skipToGroupEnd();
        }
        return NoResult.instance;
    }
}
