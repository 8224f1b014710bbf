/*
 * Composable content with two modes chosen by kind. Mode 0 shows an expandable card listing the
 * kernel variants; mode 1 shows a column of settings surfaces. The nine fields are shared between
 * modes, and each constructor fills them with different objects, so invoke casts them back by
 * kind; reading them under the wrong kind fails with a ClassCastException. Every path emits
 * RoundedSurface calls that share the long from first. In each path, only the first surface gets
 * true as its first flag, and only the last gets true as its second flag.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.KernelVariant;

import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class KernelSelectionContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 1 from the settings constructor, 0 from the state-holder
     * constructor.
     */
    public final int kind;
    public final Object color;
    public final long first;
    public final Object fourth;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;
    public final Object fifth;

    public KernelSelectionContent(long j, OlcrtcConfig settingsData, Function1Suspend onSettingsChange,
            ClientConfig clientConfig, String str, Function1Suspend onFirstTextChange, String str2,
            Function1Suspend onSecondTextChange) {
        // Mode 1 field mapping: fourth holds the settings, second the settings callback, third the
        // client config, fifth and sixth the two texts, and color and seventh the first-text and
        // second-text callbacks.
        kind = 1;
        first = j;
        fourth = settingsData;
        second = onSettingsChange;
        third = clientConfig;
        fifth = str;
        color = onFirstTextChange;
        sixth = str2;
        seventh = onSecondTextChange;
    }

    public KernelSelectionContent(long j, MutableStateHolder expandedState, Context context, BoolFlow primaryFlow,
            BoolFlow secondaryFlow, MutableStateHolder headerState, MutableStateHolder selectedState,
            MutableStateHolder extraState) {
        // Mode 0 field mapping: fourth holds the expanded state, color the context, sixth and
        // seventh the two flows, and second, third and fifth the header, selected and extra
        // states.
        this.kind = 0;
        this.first = j;
        this.fourth = expandedState;
        this.color = context;
        this.sixth = primaryFlow;
        this.seventh = secondaryFlow;
        this.second = headerState;
        this.third = selectedState;
        this.fifth = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Every normal path returns Unit; result is reset to null only after a break out of l1.
        Unit result = Unit.INSTANCE;
        int minCapacity = 16;
        boolean forced = false;
        switch (i) {
            case 0: {
                MutableStateHolder expandedState = (MutableStateHolder) this.fourth;
                Context context = (Context) this.color;
                BoolFlow primaryFlow = (BoolFlow) this.sixth;
                BoolFlow secondaryFlow = (BoolFlow) this.seventh;
                MutableStateHolder headerState = (MutableStateHolder) this.second;
                MutableStateHolder selectedState = (MutableStateHolder) this.third;
                MutableStateHolder extraState = (MutableStateHolder) this.fifth;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the flags show nothing to do, the group is skipped and Unit is returned.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The toggle callback is remembered and rebuilt only when expandedState or
                    // context changes.
                    boolean invalid = composer.changed(expandedState) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == MarkerHolder.EMPTY) {
                        remembered = new ToggleCallback(0, expandedState, context);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentSlot onToggle = (ContentSlot) remembered;
                    // The header content gets expandedState. The expanded middle surface uses the
                    // same KernelCardContent class but with 1 and headerState.
                    ComposableFunction0 header = ComposableLambdas.create(-1445993738,
                            new KernelCardContent(0, expandedState, primaryFlow), composer);
                    long first = this.first;
                    // The header surface is always drawn first and is the only surface given the
                    // toggle callback.
                    Surfaces.RoundedSurface(true, false, first, null, onToggle, false, header, composer, 12582966, 104);
                    l1: {
                        // Expanded shows the middle surface and then, only while secondaryFlow is
                        // false, the variant list. Collapsed shows the picker instead.
                        if ((Boolean) expandedState.getValue()) {
                            // Each branch opens a replace group with its own key and closes it
                            // before returning, so the composer can tell the branches apart. Every
                            // start needs its matching end.
                            composer.startReplaceGroup(-1881728531);
                            // The middle surface's second flag follows secondaryFlow, so it is
                            // true exactly when this surface is the last one drawn.
                            Surfaces.RoundedSurface(false, (Boolean) secondaryFlow.getValue(), first, null, null, false,
                                    ComposableLambdas.create(2087647697,
                                            new KernelCardContent(1, headerState, primaryFlow), composer),
                                    composer, 12582918, 120);
                            if (!(Boolean) secondaryFlow.getValue()) {
                                composer.startReplaceGroup(-1880701780);
                                EnumEntryList entries = new EnumEntryList(KernelVariant.getEntries());
                                composer.startReplaceGroup(1463355049);
                                int capacity;
                                // Capacity has a floor of 16: the value MapSizing.capacityFor
                                // gives for the entry count is used only when it is at least 16.
                                LinkedHashMap labels = new LinkedHashMap<>(
                                        (capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(entries, 10))) >= 16
                                                ? capacity
                                                : minCapacity);
                                Iterator iterator = entries.iterator();
                                // Labels map each variant, in entry order, to its string resource;
                                // LinkedHashMap keeps that order.
                                while (iterator.hasNext()) {
                                    Object entry = iterator.next();
                                    KernelVariant variant = (KernelVariant) entry;
                                    int labelRes;
                                    switch (variant) {
                                        case TURNABLE:
                                            labelRes = R.string.kernel_turnable;
                                            break;
                                        case OLCRTC:
                                            labelRes = R.string.kernel_olcrtc;
                                            break;
                                        default:
                                            WhenErrors.noBranchMatched();
                                            break l1;
                                    }
                                    labels.put(entry, StringResources.stringOf(labelRes, composer));
                                }
                                composer.endReplaceGroup();
                                // The list receives the entries, the label map, selectedState,
                                // context, primaryFlow and extraState.
                                Surfaces.RoundedSurface(false, true, first, null, null, false,
                                        ComposableLambdas.create(-615548180, new KernelListContent(entries, selectedState,
                                                context, labels, primaryFlow, extraState), composer),
                                        composer, 12582966, 120);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1878951799);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            return result;
                        }
                        // The collapsed path builds the same label map under different group keys.
                        // It passes the map to KernelPickerContent, which also receives
                        // secondaryFlow.
                        composer.startReplaceGroup(-1878869060);
                        EnumEntryList entries = new EnumEntryList(KernelVariant.getEntries());
                        composer.startReplaceGroup(1463415381);
                        int capacity;
                        LinkedHashMap labels = new LinkedHashMap<>(
                                (capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(entries, 10))) >= 16
                                        ? capacity
                                        : minCapacity);
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            KernelVariant variant = (KernelVariant) entry;
                            int labelRes;
                            switch (variant) {
                                case TURNABLE:
                                    labelRes = R.string.kernel_turnable;
                                    break;
                                case OLCRTC:
                                    labelRes = R.string.kernel_olcrtc;
                                    break;
                                default:
                                    WhenErrors.noBranchMatched();
                                    break l1;
                            }
                            labels.put(entry, StringResources.stringOf(labelRes, composer));
                        }
                        composer.endReplaceGroup();
                        Surfaces.RoundedSurface(false, true, first, null, null, false,
                                ComposableLambdas.create(-1783573606, new KernelPickerContent(entries, selectedState,
                                        context, labels, secondaryFlow, primaryFlow, extraState), composer),
                                composer, 12582966, 120);
                        composer.endReplaceGroup();
                        return result;
                    }
                    // Reached only through break l1, after an unmatched variant in either label
                    // loop calls noBranchMatched and returns.
                    result = null;
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                OlcrtcConfig settings = (OlcrtcConfig) this.fourth;
                Function1Suspend onSettingsChange = (Function1Suspend) this.second;
                ClientConfig config = (ClientConfig) this.third;
                String firstText = (String) this.fifth;
                Function1Suspend onFirstTextChange = (Function1Suspend) this.color;
                String secondText = (String) this.sixth;
                Function1Suspend onSecondTextChange = (Function1Suspend) this.seventh;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : forced, intValue & 1)) {
                    // The trailing integer given to the settings lambda runs from 2 on the header
                    // to 9 on the last surface. ComposeSetupLambda with the two texts sits between
                    // 2 and 3, making nine surfaces in all.
                    ComposableFunction0 header = ComposableLambdas.create(-1989067148,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 2), composer);
                    long first = this.first;
                    Surfaces.RoundedSurface(true, false, first, null, null, false, header, composer, 12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false,
                            ComposableLambdas.create(-187098723, new ComposeSetupLambda(firstText, onFirstTextChange,
                                    config, secondText, onSecondTextChange, 2), composer),
                            composer, 12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-262937284,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 3), composer), composer,
                            12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-338775845,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 4), composer), composer,
                            12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-414614406,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 5), composer), composer,
                            12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-490452967,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 6), composer), composer,
                            12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-566291528,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 7), composer), composer,
                            12582966, 120);
                    Surfaces.RoundedSurface(false, false, first, null, null, false, ComposableLambdas.create(-642130089,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 8), composer), composer,
                            12582966, 120);
                    // Only this final surface gets true as its second flag.
                    Surfaces.RoundedSurface(false, true, first, null, null, false, ComposableLambdas.create(-717968650,
                            new OlcrtcSettingsLambda(settings, onSettingsChange, config, 9), composer), composer,
                            12582966, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
