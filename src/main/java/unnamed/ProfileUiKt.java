/*
 * Draws the profile UI in Compose: a clickable profile card, a one-line summary of a profile's
 * settings, a header for the selected profile, a sheet screen with its dialogs, and helpers that
 * reorder and auto-scroll the list while a profile is dragged. Each composable here packs one flag
 * per parameter into three-bit slots of an int called dirty. It lets composer.c.shouldExecute
 * decide whether the body runs, and finishes by storing a lambda holding its own arguments on the
 * object composer.t() returns. ProfileScreen keeps its state in remembered slots and hands that
 * state to the sheet lambdas, the effects and the dialogs. That state covers the ordered profile
 * list, the dragged id and offset, the auto-scroll speed, the dialog targets, the selection set
 * and the export states. scrollToSelectedProfile and updateAutoScrollOffset read and write the
 * same drag id, offset and speed objects that ProfileScreen creates.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;
import com.symeno.app.data.Profile;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XrayConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ProfileUiKt {
    public static boolean flag;
    public static int counter;
    public static final Object lock = new Object();

    /**
     * Renders one profile as a call to lq3.b with onClick, a sized modifier, the shape, a chosen
     * background colour and a content lambda. That lambda receives leadingContent,
     * trailingContent, profile and selected.
     */
    public static final void ProfileCard(Profile profile, boolean selected, qc1 onClick, Modifier modifier, Shape shape, boolean highlighted, Function2 trailingContent, Function2 leadingContent, Composer $composer, int changed) {
        he1 composer = he1.of($composer);
        // getClass() throws NullPointerException on a null reference, so a null onClick fails here
        // before any composition work.
        onClick.getClass();
        composer.b0(1739221438);
        // Each parameter owns three bits, in order: profile at bit 0, selected at 3, onClick at 6,
        // modifier at 9, shape at 12 and highlighted at 15. Each adds 4 or 2 shifted into its
        // slot. trailingContent and leadingContent get no test here, so their slots at 18 and 21
        // come only from changed.
        int dirty = changed | (composer.h(profile) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.f(shape) ? 16384 : 8192) | (composer.g(highlighted) ? 131072 : 65536);
        // The mask keeps bit 0 plus the middle bit of each of the eight slots. When every test
        // above takes its else branch, dirty holds 0x12492, so the masked value equals 0x492492
        // only if changed also supplies 0x480000 for the two lambda slots and leaves bit 0 clear.
        if (composer.c.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            long color;
            // Priority is highlighted, then selected, then the theme colour r passed through ne0.b
            // with 0.3. A card that is both highlighted and selected gets the highlighted colour
            // H.
            if (highlighted) {
                composer.a0(649538421);
                color = ((v62) composer.j(y62.b)).a.H;
                composer.p(false);
            } else if (selected) {
                composer.a0(649540848);
                color = ((v62) composer.j(y62.b)).a.h;
                composer.p(false);
            } else {
                composer.a0(649543408);
                color = ne0.b(0.3F, ((v62) composer.j(y62.b)).a.r);
                composer.p(false);
            }
            // The last flags move two slots into the positions lq3.b reads. onClick's 256 becomes
            // 4 through >> 6 & 0xe, and shape's 16384 becomes 2048 through >> 3 & 0x1c00.
            lq3.b(onClick, uh3.f(uh3.c(modifier, 1.0F), 74.0F, 0.0F, 2), false, shape, color, 0L, 0.0F, 0.0F, null,
                    hg5.d(-1617816045, new ProfileCardContentLambda(leadingContent, trailingContent, profile, selected, 2), composer), composer, dirty >> 6 & 0xe | dirty >> 3 & 0x1c00, 996);
        } else {
            composer.U();
        }
        c13 endRestartGroup = composer.t();
        // The stored lambda captures all arguments and the original changed, so the card can be
        // run again with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProfileCardRestartLambda(profile, selected, onClick, modifier, shape, highlighted, trailingContent, leadingContent, changed);
        }
    }

    /**
     * Shows a name-entry dialog whose text lives in nameState. The confirm lambda is built from
     * onConfirm and nameState, so onConfirm is handed the edited text. Bit 2 of defaults marks
     * initialName as omitted, and the text then starts empty.
     */
    public static final void NameInputDialog(String title, String initialName, Function0 onDismiss, sc1 onConfirm, Composer $composer, int changed, int defaults) {
        he1 composer = he1.of($composer);
        // title, onDismiss and onConfirm are checked for null through getClass(), but initialName
        // is not. The create flow in ProfileScreen passes null there together with defaults 2.
        title.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        composer.b0(482414796);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        // Bit 2 of defaults means the caller omitted initialName. Its slot is then filled with
        // 0x30 instead of testing the value.
        int initialNameDefault = defaults & 2;
        int dirty1;
        String name;
        if (initialNameDefault != 0) {
            dirty1 = dirty | 0x30;
            name = initialName;
        } else {
            name = initialName;
            dirty1 = dirty | (composer.f(initialName) ? 32 : 16);
        }
        // onDismiss's slot at bit 6 is never tested here, so callers must supply it in changed.
        // ProfileScreen passes 384, which sets bits 7 and 8 of that slot.
        int dirty2 = dirty1 | (composer.h(onConfirm) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the middle bits 1, 4, 7 and 10 of the four slots. The body is
        // skipped only when the masked value equals 0x492.
        if (composer.c.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            if (initialNameDefault != 0) {
                // The empty default is applied only inside the executing branch, so the restart
                // lambda below receives "" rather than null together with the unchanged defaults.
                name = "";
            }
            // nameState is created only when O() returns the ti0.a sentinel. A later call with a
            // different initialName therefore keeps the text already stored instead of resetting
            // it.
            Object rememberedValue = composer.O();
            if (rememberedValue == ti0.a) {
                rememberedValue = se5.j(name);
                composer.j0(rememberedValue);
            }
            pd2 nameState = (pd2) rememberedValue;
            // gb5.a receives onDismiss plus four content lambdas, built from onConfirm with
            // nameState, from onDismiss, from title and from nameState.
            gb5.a(onDismiss, hg5.d(-503960700, new CallbackStateLambda(24, onConfirm, nameState), composer), null, hg5.d(171199426, new CallbackLambda(onDismiss, 1), composer),
                    hg5.d(846359552, new TextLambda(title, 7, (byte) 0), composer), hg5.d(-963544033, new StateContentLambda(nameState, 14), composer), null, 0L, 0L,
                    0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.U();
        }
        c13 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NameInputDialogRestartLambda(title, name, onDismiss, onConfirm, changed, defaults);
        }
    }

    /** NameInputDialog called with the composer ProfileScreen holds. */
    static void NameInputDialog(String title, String initialName, Function0 onDismiss, sc1 onConfirm, he1 composer, int changed, int defaults) {
        // Forwards composer.c, so the public overload is given the raw Composer and builds its own
        // he1 through he1.of.
        NameInputDialog(title, initialName, onDismiss, onConfirm, composer.c, changed, defaults);
    }

    /** ProfileSummary called with the composer SelectedProfileHeader holds. */
    static void ProfileSummary(Profile profile, Modifier modifier, long color, boolean compact, he1 composer, int changed, int defaults) {
        // Forwards composer.c, so SelectedProfileHeader can pass its he1 while the public overload
        // rebuilds one through he1.of.
        ProfileSummary(profile, modifier, color, compact, composer.c, changed, defaults);
    }

    /**
     * Builds a list of short labels from the profile's client and Xray settings and draws them as
     * one text, either compact or regular. Bit 4 of defaults means the theme colour s replaces
     * color, and bit 8 means compact becomes false.
     */
    public static final void ProfileSummary(Profile profile, Modifier modifier, long color, boolean compact, Composer $composer, int changed, int defaults) {
        he1 composer = he1.of($composer);
        composer.b0(-1110550517);
        int dirty = (composer.h(profile) ? 4 : 2) | changed;
        int colorDirty;
        // The color slot at bit 6 is tested only when the caller passed a colour; with bit 4 of
        // defaults set it is always 128.
        if ((defaults & 4) == 0 && composer.e(color)) {
            colorDirty = 256;
        } else {
            colorDirty = 128;
        }
        int dirty1 = dirty | colorDirty;
        int compactDefault = defaults & 8;
        // When compact is omitted its slot becomes 0xc00. When changed already carries bits in
        // 0xc00, the caller's value is kept and no test runs.
        if (compactDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.g(compact) ? 2048 : 1024;
        }
        if (composer.c.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            composer.W();
            // On this path the defaults are not evaluated again. Only the color bits 7 to 9 are
            // cleared when color was omitted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 4) != 0) {
                    dirty1 &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // SelectedProfileHeader relies on this: it passes 0L with defaults 4, so the
                    // theme colour s is used instead.
                    color = ((v62) composer.j(y62.b)).a.s;
                    dirty1 &= ~0x380;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
            }
            composer.q();
            ClientConfig clientConfig = profile.getClientConfig();
            // A profile whose client config reports a validation error draws nothing. Its restart
            // lambda carries 0 as the last argument, while the normal path at the end carries 1.
            if (clientConfig.getValidationErrorResId() != null) {
                c13 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ProfileSummaryLambda(profile, modifier, color, compact, changed, defaults, 0);
                    return;
                }
                return;
            }
            // Pieces are added in a fixed order: kernel description, the raw label, the Xray
            // label, dual route, then VPN. The kernel description is always present.
            ArrayList arrayList = new ArrayList();
            Context context = (Context) composer.j(x7.b);
            arrayList.add(clientConfig.getKernelDescription(context));
            if (clientConfig.isRawMode()) {
                composer.a0(-276864038);
                arrayList.add(ff5.b(R.string.raw_label, composer));
                composer.p(false);
            } else {
                composer.a0(-276805417);
                composer.p(false);
            }
            // Xray labels appear only when Xray is enabled and the active Xray configuration's own
            // config passes isValid().
            if (profile.getXraySettings().getXrayEnabled()) {
                composer.a0(-276734582);
                XrayConfig xrayConfig = profile.getXrayConfig();
                XrayConfiguration xrayConfiguration = xrayConfig.getXrayConfiguration();
                int[] switchMap = ProfileUiKtWhenMappings.$SwitchMap$com$symeno$app$data$XrayConfiguration;
                boolean valid;
                // Case 1 checks the VLESS config and case 2 the WG config. Any other mapped value
                // calls f01.m() and returns without registering a restart lambda.
                switch (switchMap[xrayConfiguration.ordinal()]) {
                    case 1:
                        valid = profile.getVlessConfig().isValid();
                        break;
                    case 2:
                        valid = profile.getWgConfig().isValid();
                        break;
                    default:
                        f01.m();
                        return;
                }
                if (valid) {
                    composer.a0(-276476259);
                    String label;
                    // The same switch map is consulted again to pick the label: case 1 gives
                    // R.string.vless and case 2 gives R.string.wg_short.
                    switch (switchMap[xrayConfig.getXrayConfiguration().ordinal()]) {
                        case 1:
                            label = xn0.o(composer, -2087125239, R.string.vless, composer, false);
                            break;
                        case 2:
                            label = xn0.o(composer, -2087122612, R.string.wg_short, composer, false);
                            break;
                        default:
                            composer.a0(-2087127647);
                            composer.p(false);
                            f01.m();
                            return;
                    }
                    arrayList.add(label);
                    // The dual-route label is added only for VLESS, and only when its config
                    // reports isDualRoute().
                    if (xrayConfig.getXrayConfiguration() == XrayConfiguration.VLESS && profile.getVlessConfig().isDualRoute()) {
                        composer.a0(-276121123);
                        arrayList.add(ff5.b(R.string.vless_dual_route_short, composer));
                        composer.p(false);
                    } else {
                        composer.a0(-276034633);
                        composer.p(false);
                    }
                    // The VPN label depends only on getXrayVpnMode(), and only once the Xray label
                    // has been added.
                    if (profile.getXraySettings().getXrayVpnMode()) {
                        composer.a0(-275981654);
                        arrayList.add(ff5.b(R.string.vpn_short, composer));
                        composer.p(false);
                    } else {
                        composer.a0(-275907657);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.a0(-275897737);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-275891785);
                composer.p(false);
            }
            if (!arrayList.isEmpty()) {
                composer.a0(-275843580);
                // The pieces are passed to ge0.D with " • " as separator. Three pieces A, B and C
                // give the line "A • B • C".
                String summary = ge0.D(arrayList, " \u2022 ", null, null, null, 62);
                // The compact form uses theme style b.k and the regular form uses b.o. In both,
                // color is applied from the value resolved above.
                if (compact) {
                    composer.a0(-275767785);
                    el0.u(summary, modifier, ((v62) composer.j(y62.b)).b.k, color, null, null, 0, false, 1, null, composer,
                            0x6c00030 | dirty1 << 3 & 0x1c00, 624);
                    composer.p(false);
                } else {
                    composer.a0(-275485623);
                    hw3.b(summary, modifier, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((v62) composer.j(y62.b)).b.o, composer, dirty1 & 0x3f0,
                            24576, 114680);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-275271785);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        c13 endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            // Stores the restart lambda with the possibly defaulted color and compact values and
            // the original defaults.
            endRestartGroup2.d = new ProfileSummaryLambda(profile, modifier, color, compact, changed, defaults, 1);
        }
    }

    /**
     * Shows the currently selected profile as a row holding an icon and a column, with the profile
     * name above its compact summary. Nothing is drawn when no profile can be found.
     */
    public static final void SelectedProfileHeader(MainViewModel viewModel, Modifier modifier, Composer $composer, int changed) {
        he1 composer = he1.of($composer);
        viewModel.getClass();
        composer.b0(-1150813812);
        // 0x30 is always ORed in, so the modifier slot never takes part in the skip check.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State profilesState = lj4.a(viewModel.profiles, composer);
            State selectedIdState = lj4.a(viewModel.selectedProfileId, composer);
            // Walks profiles until xq1.c matches a profile's id against the selected id. found
            // stays null when the list ends without a match.
            Iterator iterator = ((List) profilesState.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!xq1.c(((Profile) found).getId(), (String) selectedIdState.getValue()));
            Profile selectedProfile = (Profile) found;
            // Falls back to the first profile when the selected id is unknown
            Profile profile = selectedProfile == null ? (Profile) ge0.x((List) profilesState.getValue()) : selectedProfile;
            Modifier companion = Modifier.Companion;
            // profile is null only when the search and the fallback both give null. The else
            // branch then opens and closes an empty group.
            if (profile != null) {
                composer.a0(-1464928684);
                Modifier rowModifier = uh3.c(companion, 1.0F);
                Alignment.Vertical verticalAlignment = od0.e0;
                MeasurePolicy rowPolicy = n63.a(vi4.a, verticalAlignment, composer, 48);
                // Long.hashCode folds the 64-bit compound key hash into an int by XOR of its two
                // halves.
                int compositeKey = Long.hashCode(composer.c.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.l();
                Modifier materializedRow = mg5.d(composer, rowModifier);
                ni0.i.getClass();
                Function0 nodeFactory = mi0.b;
                composer.d0();
                // When getInserting() is true a node is created through nodeFactory; otherwise
                // m0() is called. The setters below then run in both cases.
                if (composer.c.getInserting()) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                Function2 setMeasurePolicy = mi0.f;
                gh5.d(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocalMap = mi0.e;
                gh5.d(setLocalMap, composer, localMap);
                Integer compositeKeyValue = compositeKey;
                Function2 setCompositeKey = mi0.g;
                gh5.d(setCompositeKey, composer, compositeKeyValue);
                Object setCompositeKeyHash = mi0.h;
                gh5.c(setCompositeKeyHash, composer);
                Function2 setModifier = mi0.d;
                gh5.d(setModifier, composer, materializedRow);
                el0.j(null, ProfileUiComposableSingletons.headerIcon, composer, 48);
                // The column is given weight 1.0 with fill set, so it shares the row with the
                // fixed icon.
                Modifier weight = GenericHelper.ROW.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy columnPolicy = df0.a(vi4.c, od0.g0, composer, 0);
                int compositeKey1 = Long.hashCode(composer.c.getCompoundKeyHash());
                CompositionLocalMap localMap1 = composer.l();
                Modifier materializedColumn = mg5.d(composer, weight);
                composer.d0();
                if (composer.c.getInserting()) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                // The column repeats the row's setter sequence; xn0.x takes the place of the
                // separate composite-key and hash steps used for the row.
                gh5.d(setMeasurePolicy, composer, columnPolicy);
                gh5.d(setLocalMap, composer, localMap1);
                xn0.x(compositeKey1, composer, setCompositeKey, composer, setCompositeKeyHash);
                gh5.d(setModifier, composer, materializedColumn);
                String name = profile.getName();
                androidx.compose.runtime.CompositionLocal themeLocal = y62.b;
                TextStyle nameStyle = ((v62) composer.j(themeLocal)).b.j;
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                long nameColor = ((v62) composer.j(themeLocal)).a.q;
                // The name is drawn semi-bold in theme style b.j, using theme colour q.
                el0.u(name, dj4.b(63), nameStyle, nameColor, fontWeight, null, 0, false, 1, null, composer, 113270832, 608);
                // Changed 3120 is 0x30 | 0xc00: it fills the modifier slot and the compact slot,
                // so ProfileSummary skips its own compact test. Defaults 4 makes it ignore the 0L
                // colour.
                ProfileSummary(profile, dj4.b(63), 0L, true, composer, 3120, 4);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1463819690);
                composer.p(false);
            }
            // After a full run, the restart lambda receives Modifier.Companion rather than the
            // caller's modifier; the skip path keeps the caller's modifier.
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        c13 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ViewModelModifierLambda(viewModel, usedModifier, changed, 2);
        }
    }

    /**
     * Shows the profile sheet. It owns all screen state: ordering, drag, selection, dialog targets
     * and export launchers. It wires that state into the header and content lambdas, two effects,
     * and up to five dialogs.
     */
    public static final void ProfileScreen(MainViewModel viewModel, Function0 onClose, Function0 onDismiss, Composer $composer, int changed) {
        he1 composer = he1.of($composer);
        viewModel.getClass();
        onClose.getClass();
        onDismiss.getClass();
        composer.b0(-1359897316);
        // Slots are viewModel at bit 0, onClose at bit 3 and onDismiss at bit 6. The skip check
        // 0x93 against 146 reads bit 0 and the middle bits 1, 4 and 7.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (composer.c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State profilesState = lj4.a(viewModel.profiles, composer);
            State selectedIdState = lj4.a(viewModel.selectedProfileId, composer);
            Context context = (Context) composer.j(x7.b);
            Density density = (Density) composer.j(jj0.h);
            SheetState sheetState = c05.b(6, 2, composer);
            // Every remembered value follows the same rule: when O() returns the ti0.a sentinel, a
            // new value is built and passed to j0. Otherwise the earlier object is reused across
            // passes.
            Object rememberedValue = composer.O();
            Object empty = ti0.a;
            if (rememberedValue == empty) {
                rememberedValue = ju4.i(composer);
                composer.j0(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new kk3();
                composer.j0(rememberedValue2);
            }
            // scrollToSelectedProfile reorders this list, and ProfilesChangedEffect also receives
            // it together with profilesState.
            kk3 orderedProfiles = (kk3) rememberedValue2;
            xx1 listState = zx1.a(composer);
            Object rememberedValue3 = composer.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = se5.j(null);
                composer.j0(rememberedValue3);
            }
            // The drag state is draggedProfileId, the pixel offset dragOffset and autoScrollSpeed.
            // All three are shared with the drag effect and the two helpers at the end of this
            // class.
            pd2 draggedProfileId = (pd2) rememberedValue3;
            Object rememberedValue4 = composer.O();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new uo2(0.0F);
                composer.j0(rememberedValue4);
            }
            uo2 dragOffset = (uo2) rememberedValue4;
            Object rememberedValue5 = composer.O();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new uo2(0.0F);
                composer.j0(rememberedValue5);
            }
            uo2 autoScrollSpeed = (uo2) rememberedValue5;
            Object rememberedValue6 = composer.O();
            if (rememberedValue6 == empty) {
                rememberedValue6 = se5.j(null);
                composer.j0(rememberedValue6);
            }
            pd2 activeItemState = (pd2) rememberedValue6;
            Object rememberedValue7 = composer.O();
            if (rememberedValue7 == empty) {
                rememberedValue7 = se5.j(Boolean.FALSE);
                composer.j0(rememberedValue7);
            }
            pd2 showCreateDialog = (pd2) rememberedValue7;
            Object rememberedValue8 = composer.O();
            if (rememberedValue8 == empty) {
                rememberedValue8 = se5.j(Boolean.FALSE);
                composer.j0(rememberedValue8);
            }
            pd2 menuExpanded = (pd2) rememberedValue8;
            Object rememberedValue9 = composer.O();
            if (rememberedValue9 == empty) {
                rememberedValue9 = se5.j(null);
                composer.j0(rememberedValue9);
            }
            pd2 renameTarget = (pd2) rememberedValue9;
            Object rememberedValue10 = composer.O();
            if (rememberedValue10 == empty) {
                rememberedValue10 = se5.j(null);
                composer.j0(rememberedValue10);
            }
            pd2 confirmTarget = (pd2) rememberedValue10;
            Object rememberedValue11 = composer.O();
            if (rememberedValue11 == empty) {
                rememberedValue11 = se5.j(null);
                composer.j0(rememberedValue11);
            }
            pd2 pendingProfiles = (pd2) rememberedValue11;
            Object rememberedValue12 = composer.O();
            if (rememberedValue12 == empty) {
                rememberedValue12 = se5.j(null);
                composer.j0(rememberedValue12);
            }
            pd2 cloneTarget = (pd2) rememberedValue12;
            Object rememberedValue13 = composer.O();
            if (rememberedValue13 == empty) {
                rememberedValue13 = new kk3();
                composer.j0(rememberedValue13);
            }
            kk3 selectedProfiles = (kk3) rememberedValue13;
            // Selection mode is derived on each pass: it is on exactly while selectedProfiles has
            // at least one entry.
            boolean selectionMode = !selectedProfiles.isEmpty();
            Object rememberedValue14 = composer.O();
            if (rememberedValue14 == empty) {
                rememberedValue14 = se5.j(null);
                composer.j0(rememberedValue14);
            }
            pd2 jsonExportState = (pd2) rememberedValue14;
            // Both document launchers rebuild their result callbacks when composer.h(context) is
            // true. The JSON callback writes through jsonExportState and the ZIP callback through
            // zipExportState.
            e3 jsonContract = new e3("application/json");
            boolean contextChanged = composer.h(context);
            Object rememberedValue15 = composer.O();
            if (contextChanged || rememberedValue15 == empty) {
                rememberedValue15 = new DocumentResultLambda(1, jsonExportState, context);
                composer.j0(rememberedValue15);
            }
            ActivityResultLauncher jsonLauncher = l85.a(jsonContract, (sc1) rememberedValue15, composer, 0);
            Object rememberedValue16 = composer.O();
            if (rememberedValue16 == empty) {
                rememberedValue16 = se5.j(null);
                composer.j0(rememberedValue16);
            }
            pd2 zipExportState = (pd2) rememberedValue16;
            e3 zipContract = new e3("application/zip");
            boolean contextChanged1 = composer.h(context);
            Object rememberedValue17 = composer.O();
            if (contextChanged1 || rememberedValue17 == empty) {
                rememberedValue17 = new DocumentResultLambda(0, zipExportState, context);
                composer.j0(rememberedValue17);
            }
            ActivityResultLauncher zipLauncher = l85.a(zipContract, (sc1) rememberedValue17, composer, 0);
            List profiles = (List) profilesState.getValue();
            // ProfilesChangedEffect is rebuilt on the first pass or when profilesState, the scope
            // or listState reports a change. ju4.e is given the current profiles list next to it.
            boolean profilesEffectChanged = composer.f(profilesState) | composer.h(coroutineScope) | composer.f(listState);
            Object rememberedValue18 = composer.O();
            if (profilesEffectChanged || rememberedValue18 == empty) {
                rememberedValue18 = new ProfilesChangedEffect(orderedProfiles, coroutineScope, draggedProfileId, profilesState, listState, null);
                composer.j0(rememberedValue18);
            }
            ju4.e((gd1) rememberedValue18, composer, profiles);
            String draggedId = (String) draggedProfileId.getValue();
            // DragAutoScrollEffect depends on listState, scope, context and density. It is handed
            // draggedId, so it is tied to the current dragged profile.
            boolean dragEffectChanged = composer.f(listState) | composer.h(coroutineScope) | composer.h(context) | composer.f(density);
            Object rememberedValue19 = composer.O();
            if (dragEffectChanged || rememberedValue19 == empty) {
                rememberedValue19 = new DragAutoScrollEffect(listState, draggedProfileId, autoScrollSpeed, dragOffset, orderedProfiles, coroutineScope, context, density, null);
                composer.j0(rememberedValue19);
            }
            ju4.e((gd1) rememberedValue19, composer, draggedId);
            Object rememberedValue20 = composer.O();
            if (rememberedValue20 == empty) {
                rememberedValue20 = new DraggedProfileLambda(draggedProfileId);
                composer.j0(rememberedValue20);
            }
            DraggedProfileLambda draggedProfileLambda = (DraggedProfileLambda) rememberedValue20;
            // The header lambda receives the selection state, the ZIP launcher, pendingProfiles,
            // the ordered list, the menu flag, onClose and the create-dialog flag.
            ComposableFunction0 header = hg5.d(983127377, new ProfileSheetHeaderLambda(selectionMode, selectedProfiles, context, viewModel, zipLauncher, zipExportState, pendingProfiles,
                    orderedProfiles, menuExpanded, onClose, showCreateDialog), composer);
            ComposableFunction0 content = hg5.d(1659697662,
                    new ProfileSheetContentLambda(draggedProfileLambda, listState, selectedIdState, selectionMode, context, viewModel, density, coroutineScope, sheetState,
                            onDismiss, jsonLauncher, orderedProfiles, selectedProfiles, draggedProfileId, activeItemState, dragOffset, autoScrollSpeed,
                            cloneTarget, renameTarget, jsonExportState, confirmTarget), composer);
            // dirty >> 6 & 0xe moves onDismiss's slot into bits 1 to 3 for c05.a. For example, 256
            // becomes 4.
            c05.a(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, header, null, null, content, composer, dirty >> 6 & 0xe, 7162);
            // Create flow: it passes a null name with defaults 2, so NameInputDialog starts from
            // an empty string. Changed 384 supplies the onDismiss slot.
            if ((Boolean) showCreateDialog.getValue()) {
                composer.a0(1754245460);
                String title = ff5.b(R.string.profile_create, composer);
                Object rememberedValue21 = composer.O();
                if (rememberedValue21 == empty) {
                    rememberedValue21 = new StateLambda(showCreateDialog, 12);
                    composer.j0(rememberedValue21);
                }
                qc1 dismissAction = (qc1) rememberedValue21;
                boolean viewModelChanged = composer.h(viewModel);
                Object rememberedValue22 = composer.O();
                if (viewModelChanged || rememberedValue22 == empty) {
                    rememberedValue22 = new ViewModelStateLambda(viewModel, showCreateDialog, 4);
                    composer.j0(rememberedValue22);
                }
                NameInputDialog(title, null, dismissAction, (sc1) rememberedValue22, composer, 384, 2);
                composer.p(false);
            } else {
                composer.a0(1754539526);
                composer.p(false);
            }
            // Rename flow: a non-null renameTarget opens the dialog prefilled with the current
            // name. The confirm lambda is rebuilt when viewModel or the profile changes, so it
            // always acts on the current target.
            Profile renameProfile = (Profile) renameTarget.getValue();
            if (renameProfile == null) {
                composer.a0(1754580786);
                composer.p(false);
            } else {
                composer.a0(1754580787);
                String title = ff5.b(R.string.profile_rename, composer);
                String name = renameProfile.getName();
                Object rememberedValue23 = composer.O();
                if (rememberedValue23 == empty) {
                    rememberedValue23 = new StateLambda(renameTarget, 13);
                    composer.j0(rememberedValue23);
                }
                qc1 dismissAction = (qc1) rememberedValue23;
                boolean confirmChanged = composer.h(viewModel) | composer.h(renameProfile);
                Object rememberedValue24 = composer.O();
                if (confirmChanged || rememberedValue24 == empty) {
                    rememberedValue24 = new ProfileNameConfirmLambda(viewModel, renameProfile, renameTarget, 0);
                    composer.j0(rememberedValue24);
                }
                NameInputDialog(title, name, dismissAction, (sc1) rememberedValue24, composer, 384, 0);
                composer.p(false);
            }
            Profile cloneProfile = (Profile) cloneTarget.getValue();
            if (cloneProfile == null) {
                composer.a0(1754977834);
                composer.p(false);
            } else {
                composer.a0(1754977835);
                String title = ff5.b(R.string.profile_clone, composer);
                // The clone name is the source name with " (Copy)" appended; for example "Home"
                // becomes "Home (Copy)". The user can still edit it before confirming.
                String cloneName = cloneProfile.getName() + " (Copy)";
                Object rememberedValue25 = composer.O();
                if (rememberedValue25 == empty) {
                    rememberedValue25 = new StateLambda(cloneTarget, 14);
                    composer.j0(rememberedValue25);
                }
                qc1 dismissAction = (qc1) rememberedValue25;
                boolean confirmChanged = composer.h(viewModel) | composer.h(cloneProfile);
                Object rememberedValue26 = composer.O();
                if (confirmChanged || rememberedValue26 == empty) {
                    rememberedValue26 = new ProfileNameConfirmLambda(viewModel, cloneProfile, cloneTarget, 1);
                    composer.j0(rememberedValue26);
                }
                NameInputDialog(title, cloneName, dismissAction, (sc1) rememberedValue26, composer, 384, 0);
                composer.p(false);
            }
            // A non-null confirmTarget opens a dialog built from ViewModelLambda,
            // StateContentLambda and ValueContentLambda. Its text is the shared profileDialogText.
            Profile confirmProfile = (Profile) confirmTarget.getValue();
            if (confirmProfile == null) {
                composer.a0(1755399682);
                composer.p(false);
            } else {
                composer.a0(1755399683);
                Object rememberedValue27 = composer.O();
                if (rememberedValue27 == empty) {
                    rememberedValue27 = new StateLambda(confirmTarget, 17);
                    composer.j0(rememberedValue27);
                }
                gb5.a((qc1) rememberedValue27, hg5.d(555905640, new ViewModelLambda(viewModel, confirmProfile, confirmTarget), composer), null,
                        hg5.d(1713437930, new StateContentLambda(confirmTarget, 15), composer), hg5.d(-1423997076, new ValueContentLambda(21, confirmProfile), composer),
                        ProfileUiComposableSingletons.profileDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            }
            // A non-null pendingProfiles list opens the group dialog. Its confirm lambda also
            // receives selectedProfiles, and its title lambda receives the pending list.
            List pendingList = (List) pendingProfiles.getValue();
            if (pendingList == null) {
                composer.a0(1756296047);
                composer.p(false);
            } else {
                composer.a0(1756296048);
                Object rememberedValue28 = composer.O();
                if (rememberedValue28 == empty) {
                    rememberedValue28 = new StateLambda(pendingProfiles, 19);
                    composer.j0(rememberedValue28);
                }
                gb5.a((qc1) rememberedValue28, hg5.d(-1858417908, new ProfilesDialogConfirmLambda(viewModel, pendingList, selectedProfiles, pendingProfiles), composer), null,
                        hg5.d(-1386078262, new StateContentLambda(pendingProfiles, 16), composer), hg5.d(-913738616, new ProfilesDialogTitleLambda(0, pendingList), composer),
                        ProfileUiComposableSingletons.profilesDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        c13 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart lambda carries viewModel, both callbacks and changed, with 16 as the
            // final argument.
            endRestartGroup.d = new ViewModelLambda(viewModel, onClose, onDismiss, changed, 16);
        }
    }

    // Moves the dragged profile past the item it has crossed and restores the scroll position
    // when the first visible item was involved.
    public static final void scrollToSelectedProfile(kk3 orderedProfiles, xx1 listState, CoroutineScope coroutineScope, Context context, MutableState draggedProfileId, uo2 dragOffset) {
        // With no drag in progress the method returns without touching the list.
        String draggedId = (String) draggedProfileId.getValue();
        if (draggedId != null) {
            // fromIndex is the dragged profile's position in orderedProfiles, or -1 turned into
            // null when the id is absent, which ends the method.
            ListIterator iterator = orderedProfiles.listIterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (xq1.c(((Profile) iterator.next()).getId(), draggedId)) {
                    break;
                }
                index++;
            }
            Integer foundIndex = index;
            if (index == -1) {
                foundIndex = null;
            }
            if (foundIndex != null) {
                int fromIndex = foundIndex;
                // The dragged item must be among the visible items of listState.j(), matched by
                // its field i. If it has scrolled out of view, nothing moves.
                List visibleItems = listState.j().k;
                Iterator itemIterator = visibleItems.iterator();
                Object found;
                do {
                    if (!itemIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = itemIterator.next();
                } while (!((rx1) found).i.equals(draggedId));
                rx1 draggedItem = (rx1) found;
                if (draggedItem == null) {
                    return;
                }
                float draggedOffset = draggedItem.m;
                // The dragged centre is dragOffset plus m plus half of n. For example, m 100, n 60
                // and offset 70 give 100 + 70 + 30 = 200.
                float draggedCenter = dragOffset.g() + draggedOffset + draggedItem.n / 2;
                rx1 targetItem;
                // Dragging forward, the first visible item past fromIndex whose centre (m + n / 2)
                // lies before the dragged centre is picked. With centre 200, an item at m 160, n
                // 60 has centre 190 and qualifies; at offset 50 the centre is 180 and it does not.
                if (dragOffset.g() > 0.0F) {
                    Iterator forwardIterator = visibleItems.iterator();
                    while (true) {
                        Object candidate;
                        if (forwardIterator.hasNext()) {
                            candidate = forwardIterator.next();
                            rx1 candidateItem = (rx1) candidate;
                            if (candidateItem.a <= fromIndex) {
                                continue;
                            }
                            int candidateOffset = candidateItem.m;
                            if (!(candidateItem.n / 2 + candidateOffset < draggedCenter)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        targetItem = (rx1) candidate;
                        break;
                    }
                } else if (dragOffset.g() < 0.0F) {
                    ListIterator backwardIterator = visibleItems.listIterator(visibleItems.size());
                    Object candidate;
                    while (true) {
                        if (!backwardIterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = backwardIterator.previous();
                        rx1 candidateItem = (rx1) candidate;
                        if (candidateItem.a >= fromIndex) {
                            continue;
                        }
                        int candidateOffset = candidateItem.m;
                        if (candidateItem.n / 2 + candidateOffset > draggedCenter) {
                            break;
                        }
                    }
                    targetItem = (rx1) candidate;
                } else {
                    // A zero offset never picks a target, so a drag that has not moved never
                    // reorders anything.
                    targetItem = null;
                }
                if (targetItem != null) {
                    int toIndex = targetItem.a;
                    // shift keeps the dragged row under the finger after the move. For example, m
                    // 100 against a target m of 160 gives -60, so an offset of 70 becomes 10.
                    float shift = draggedItem.m - targetItem.m;
                    int firstVisibleIndex = listState.h();
                    int firstVisibleOffset = listState.i();
                    // The move runs inside nestedSnapshot taken from the current snapshot. If the
                    // current one is not an od2, or C returns null, the method ends in f01.q with
                    // a message.
                    tj3 currentSnapshot = zj3.j();
                    od2 mutableSnapshot;
                    if (currentSnapshot instanceof od2) {
                        mutableSnapshot = (od2) currentSnapshot;
                    } else {
                        mutableSnapshot = null;
                    }
                    if (mutableSnapshot != null) {
                        od2 nestedSnapshot = mutableSnapshot.C(null, null);
                        if (nestedSnapshot != null) {
                            try {
                                tj3 previousSnapshot = nestedSnapshot.j();
                                try {
                                    // remove happens before add, so toIndex is applied to the
                                    // shortened list; this works for both forward and backward
                                    // moves.
                                    orderedProfiles.add(toIndex, (Profile) orderedProfiles.remove(fromIndex));
                                    dragOffset.h(dragOffset.g() + shift);
                                } finally {
                                    // The snapshot from before entering is restored in the finally
                                    // block even when the move throws. On a throw,
                                    // nestedSnapshot.c() also runs before the exception leaves.
                                    tj3.q(previousSnapshot);
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    nestedSnapshot.c();
                                }
                            }
                            // The changes are applied through w().a() before nestedSnapshot.c().
                            // The order matters: the move and offset change become visible first,
                            // and then the snapshot is finished.
                            nestedSnapshot.w().a();
                            nestedSnapshot.c();
                            // The first-visible index and offset were read before the move. They
                            // are restored in a coroutine when either end of the move is that
                            // item, so the list does not jump.
                            if (fromIndex == firstVisibleIndex || toIndex == firstVisibleIndex) {
                                ud5.b(coroutineScope, null, null, new ScrollRestoreLambda(listState, firstVisibleIndex, firstVisibleOffset, null), 3);
                            }
                            // The haptic is fired only after a completed move.
                            Haptics.perform(context, HapticType.SELECTION);
                            return;
                        }
                    }
                    f01.q("Cannot create a mutable snapshot of an read-only snapshot");
                }
                return;
            }
            return;
        }
    }

    /**
     * Boxes value and stores it in mutableState.
     */
    public static final void setFlagValue(pd2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    // Computes the auto-scroll speed while a profile is dragged towards the list edges.
    public static final void updateAutoScrollOffset(xx1 listState, Density density, MutableState draggedProfileId, uo2 dragOffset, uo2 autoScrollSpeed) {
        // A null dragged id leaves autoScrollSpeed untouched.
        String value = (String) draggedProfileId.getValue();
        if (value == null) {
            return;
        }
        qx1 layoutInfo = listState.j();
        Iterator iterator = layoutInfo.k.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((rx1) found).i.equals(value));
        rx1 draggedItem = (rx1) found;
        // The viewport size is field m minus field l of the layout info.
        int viewportSize = layoutInfo.m - layoutInfo.l;
        // The edge zone is 40 density-independent pixels; at density 2.625 it is 105 px.
        float edge = density.getDensity() * 40.0F;
        float speed = 0.0F;
        if (draggedItem != null) {
            float itemOffset = draggedItem.m;
            float itemStart = dragOffset.g() + itemOffset;
            float itemEnd = draggedItem.n + itemStart;
            // Near the start, and only when listState.a() is true, (start − edge) / 10 is passed
            // to w65.c with bounds −20 and 0. For example, start 45 with edge 105 gives −6.
            if (itemStart < edge && listState.a()) {
                speed = w65.c((itemStart - edge) / 10.0F, -20.0F, 0.0F);
            } else {
                float endLimit = viewportSize - edge;
                // Near the end, with viewport 1000 and edge 105, endLimit is 895. An item ending
                // at 975 gives (975 − 895) / 10 = 8, passed to w65.c with bounds 0 and 20.
                if (itemEnd > endLimit && listState.c()) {
                    speed = w65.c((itemEnd - endLimit) / 10.0F, 0.0F, 20.0F);
                }
            }
            // The speed is written even when it is 0, so leaving the edge zones sets it back to 0.
            autoScrollSpeed.h(speed);
            return;
        }
        // When the dragged item is not visible, a fixed speed of −15 or 15 is used once the offset
        // passes −100 or 100, subject to the same listState checks.
        if (dragOffset.g() < -100.0F && listState.a()) {
            speed = -15.0F;
        } else if (dragOffset.g() > 100.0F && listState.c()) {
            speed = 15.0F;
        }
        autoScrollSpeed.h(speed);
    }
}
