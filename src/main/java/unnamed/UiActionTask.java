/*
 * Holds up to three arguments and an opCode, and runs one of many UI actions when a() is called.
 * Each case casts the stored arguments to the types it expects, so an instance works only when it
 * was built with the argument order its case assumes. Most cases fire a haptic, update pd2 state
 * holders or launch a coroutine through ud5.b, and then return Unit. A few return a value of their
 * own: a job, a Boolean, a built object or a callback result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.symeno.app.data.Profile;
import com.symeno.app.data.XrayConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class UiActionTask implements qc1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int opCode;

    /**
     * The MainViewModel is stored as primary and a1 as secondary, the reverse of parameter order;
     * the cases that cast primary to MainViewModel depend on this.
     */
    public UiActionTask(Object a1, MainViewModel a2, Object a3, int opCode) {
        this.opCode = opCode;
        this.primary = a2;
        this.secondary = a1;
        this.tertiary = a3;
    }

    public UiActionTask(Object a1, Object a2, Object a3, int opCode) {
        this.opCode = opCode;
        this.primary = a1;
        this.secondary = a2;
        this.tertiary = a3;
    }

    /**
     * a4 is accepted but never stored.
     */
    public UiActionTask(Object a1, Object a2, Object a3, Object a4, int opCode) {
        this.opCode = opCode;
        this.primary = a1;
        this.secondary = a2;
        this.tertiary = a3;
    }

    /**
     * a1 becomes secondary and a2 becomes primary.
     */
    public UiActionTask(int opCode, pd2 a1, Object a2, Object a3) {
        this.opCode = opCode;
        this.primary = a2;
        this.tertiary = a3;
        this.secondary = a1;
    }

    @Override
    public final Object a() {
        HapticType val1 = HapticType.TOGGLE_OFF;
        HapticType val2 = HapticType.TOGGLE_ON;
        HapticType val3 = HapticType.CLICK;
        Unit unit = Unit.INSTANCE;
        Object a1 = this.primary;
        Object a2 = this.secondary;
        Object a3 = this.tertiary;
        switch (this.opCode) {
            case 0: {
                MainViewModel mainViewModel = (MainViewModel) a1;
                pd2 configState = (pd2) a2;
                pd2 stateConfig = (pd2) a3;
                // The flag is cleared first, then excluded apps are set to c21.T, the coroutine is
                // launched with that same value, and finally stateConfig is set.
                configState.setValue(Boolean.FALSE);
                mainViewModel.getExcludedApps().setValue(c21.T);
                ud5.b(y55.b(mainViewModel), null, null, new ProxyTaskCoroutine(mainViewModel, c21.T, null, 4), 3);
                stateConfig.setValue(c21.T);
                return unit;
            }
            case 1: {
                ms msVar = (ms) a1;
                pr prVar = (pr) a2;
                r13 r13Var = (r13) a3;
                // msVar.a() runs before the counter is touched.
                msVar.a();
                AtomicInteger atomicInteger = (rp) prVar.V;
                int i = r13Var.T;
                int i2, i3;
                // decrement only while the version stored in bits 27..30 still matches
                do {
                    i2 = atomicInteger.get();
                    i3 = (i2 >>> 27) & 0xF;
                } while (!atomicInteger.compareAndSet(i2, i == i3 ? i2 - 1 : i2));
                break;
            }
            case 2: {
                lz3 scopeHolder = (lz3) a1;
                io0 coroutineScope = (io0) a3;
                pd2 configState2 = (pd2) a2;
                // Nothing happens unless scopeHolder.b() is true; only then is the coroutine
                // launched and the flag cleared.
                if (scopeHolder.b()) {
                    ud5.b(coroutineScope, null, null, new SheetTaskCoroutine(scopeHolder, null, 1), 3);
                    configState2.setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            case 3: {
                xg3 sizeSource = (xg3) a1;
                io0 coroutineScope2 = (io0) a2;
                xg3 sizeSource2 = (xg3) a3;
                // The sheet coroutine is launched only when c accepts yg3.Expanded; either way the
                // result is true, not Unit.
                if (((Boolean) sizeSource.c.k(yg3.Expanded)).booleanValue()) {
                    ud5.b(coroutineScope2, null, null, new SheetStateCoroutine(sizeSource2, null, 4), 3);
                    return true;
                }
                return true;
            }
            case 4: {
                xg3 sizeSource3 = (xg3) a1;
                x51 dataSource = (x51) a2;
                x51 dataSource2 = (x51) a3;
                // Only stores the two sources; nothing is recomputed here.
                sizeSource3.f = dataSource;
                sizeSource3.g = dataSource2;
                break;
            }
            case 5: {
                gx gxVar = (gx) a1;
                // A null m13 from R0 ends the case with a null result.
                m13 m13Var = gx.R0(gxVar, (uh2) a2, (z6) a3);
                if (m13Var != null) {
                    gm0 gm0Var = gxVar.h0;
                    // -1 in n0 only triggers the go1.c message; the calculation below still runs.
                    if (zp1.a(gm0Var.n0, -1L)) {
                        go1.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bit of both packed 32-bit halves
                    long sVar = -9223372034707292160L;
                    long j = gm0Var.V0(m13Var, gm0Var.S0(), 0L) ^ sVar;
                    // The m13 itself is not returned; the result is m13Var.j applied to the
                    // flipped value.
                    return m13Var.j(j);
                }
                return null;
            }
            case 6: {
                TurnableConfig turnableConfig = (TurnableConfig) a1;
                Context context = (Context) a2;
                ActionFunction actionFunction = (ActionFunction) a3;
                // Flips forceTurn: the on haptic plays when it was off and the off haptic when it
                // was on, and the action gets a copy with the flipped value.
                boolean isStarted = turnableConfig.getForceTurn();
                boolean stateChange = !isStarted;
                Haptics.perform(context, !isStarted ? val2 : val1);
                actionFunction.invoke(TurnableConfig.copy(turnableConfig, null, null, null, null, null, null, null, 0, stateChange, null, null, null, null, 7935));
                break;
            }
            case 7: {
                Context context2 = (Context) a2;
                MainViewModel mainViewModel2 = (MainViewModel) a1;
                ActivityResultLauncher viewCallbacks = (ActivityResultLauncher) a3;
                Haptics.perform(context2, val3);
                mainViewModel2.getPendingUpdate().setValue(null);
                viewCallbacks.launch(new String[]{"*/*"});
                break;
            }
            case 8: {
                OlcrtcConfig settingsData = (OlcrtcConfig) a1;
                Context context3 = (Context) a2;
                sc1 actionFunction2 = (sc1) a3;
                // Same toggle pattern as case 6, applied to the sound setting.
                boolean soundEnabled = settingsData.isSoundEnabled();
                boolean soundChange = !soundEnabled;
                Haptics.perform(context3, !soundEnabled ? val2 : val1);
                actionFunction2.k(SettingsData.copy(settingsData, null, null, null, null, null, null, null, null, soundChange, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268435199));
                break;
            }
            case 9: {
                gm0 gm0Var2 = (gm0) a1;
                v44 v44Var = (v44) a2;
                jx jxVar = (jx) a3;
                y53 y53Var = gm0Var2.l0;
                // Pops requests from the end of the vector while each one's rect is null or passes
                // T0, and resumes each with Unit. The loop stops at the first request that fails
                // or when the vector is empty.
                while (true) {
                    vd2 objectList = (vd2) y53Var.U;
                    int i4 = objectList.V;
                    if (i4 == 0) break;
                    if (i4 == 0) {
                        c6.d("MutableVector is empty.");
                        return null;
                    }
                    m13 m13Var2 = (m13) ((dm0) objectList.T[i4 - 1]).a.a();
                    boolean inView;
                    if (m13Var2 == null) {
                        inView = true;
                    } else {
                        inView = gm0.T0(gm0Var2, m13Var2, 0L, 0L, 3);
                    }
                    if (!inView) break;
                    // The last element is removed and then resumed, so it cannot be resumed twice.
                    vd2 objectList2 = (vd2) y53Var.U;
                    ((dm0) objectList2.l(objectList2.V - 1)).b.h(unit);
                }
                // m0 is cleared only once k0 yields a rect that passes T0; a null rect leaves it
                // set.
                if (gm0Var2.m0) {
                    m13 m13Var3 = (m13) gm0Var2.k0.a();
                    if (m13Var3 != null && gm0.T0(gm0Var2, m13Var3, 0L, 0L, 3)) {
                        gm0Var2.m0 = false;
                    }
                }
                // The result of R0 for jx is stored into v44Var.e and not returned.
                long j2 = gm0.R0(gm0Var2, jxVar, 0L);
                v44Var.e = j2;
                break;
            }
            case 10: {
                he1 composer = (he1) a1;
                k90 k90Var = (k90) a2;
                pi3 pi3Var = (pi3) a3;
                ui0 uiVar = composer.M;
                k90 previous = uiVar.b;
                // Each nested finally restores what was swapped, in reverse order: uiVar.e, then
                // composer.G, o and v, then uiVar.b. An exception therefore leaves the composer as
                // it was.
                try {
                    uiVar.b = k90Var;
                    pi3 pi3Var2 = composer.G;
                    int[] iArr = composer.o;
                    mc2 mc2Var = composer.v;
                    // o and v are nulled for the inner work; the saved values go back in the
                    // middle finally.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = pi3Var;
                        boolean zVar = uiVar.e;
                        try {
                            uiVar.e = false;
                            throw null;
                        } finally {
                            uiVar.e = zVar;
                        }
                    } finally {
                        composer.G = pi3Var2;
                        composer.o = iArr;
                        composer.v = mc2Var;
                    }
                } finally {
                    uiVar.b = previous;
                }
            }
            case 11: {
                qc1 valueProvider = (qc1) a1;
                sc1 actionFunction3 = (sc1) a2;
                String text = (String) a3;
                // The provider's result is ignored; only its side effects run before text is
                // passed on.
                valueProvider.a();
                actionFunction3.k(text);
                break;
            }
            case 12: {
                io0 scope = (io0) a1;
                SerialTaskRunner taskRunner = (SerialTaskRunner) a2;
                String text2 = (String) a3;
                // Returns the launched job rather than Unit.
                return ud5.b(scope, null, null, new StringSuspendLambda(taskRunner, text2, null, 7), 3);
            }
            case 13: {
                bu0 bu0Var = (bu0) a1;
                xx1 xx1Var = (xx1) a2;
                zv1 zv1Var = (zv1) a3;
                // The value is read from bu0 once and then passed to both t9 and mx1.
                lx1 value = (lx1) bu0Var.getValue();
                uw1 uw1Var = (uw1) xx1Var.e.e;
                t9 t9Var = new t9((vp1) uw1Var.getValue(), value);
                return new mx1(xx1Var, value, zv1Var, t9Var);
            }
            case 14: {
                ce1 ce1Var = (ce1) a1;
                ti3 ti3Var = (ti3) a2;
                zl2 zl2Var = (zl2) a3;
                if (ce1Var != null) {
                    // Moves by the distance from the current position t to the position of ce1,
                    // not to an absolute index.
                    ti3Var.a(ti3Var.c(ce1Var) - ti3Var.t);
                }
                List listA2 = jg5.a(ti3Var, null, ti3Var.t, null);
                li0 firstElement = (li0) ge0.F(listA2);
                Integer num = firstElement != null ? firstElement.b : null;
                List<li0> call1 = zl2Var.a(num);
                // When a first element supplies num and zl2 gives a non-empty list, that list's
                // first entry is replaced by one that keeps its a, has null in the middle and num
                // last; the rest stays in order.
                if (num != null && !call1.isEmpty()) {
                    li0 topCall = (li0) ge0.v(call1);
                    List listSubList = ge0.t(1, call1);
                    li0 nullCall = new li0(topCall.a, null, num);
                    call1 = ge0.H(he0.g(nullCall), listSubList);
                }
                // The entries from jg5.a come first, followed by the list from zl2.
                List listH = ge0.H(listA2, call1);
                return new ki0(listH, zl2Var.f());
            }
            case 15: {
                Context context4 = (Context) a1;
                pd2 configState3 = (pd2) a2;
                kk3 profiles = (kk3) a3;
                Haptics.perform(context4, val3);
                // Sets the state to the c field of the y35 that d returns for the profiles.
                configState3.setValue(y35.d(profiles).c);
                break;
            }
            case 16: {
                Context context5 = (Context) a1;
                kk3 profiles2 = (kk3) a2;
                kk3 profiles3 = (kk3) a3;
                Haptics.perform(context5, val3);
                // Works as a select-all toggle. With 2 of 5 selected, the sizes differ and the
                // selection becomes all 5 ids; with 5 of 5 selected, it is emptied.
                if (profiles2.size() != profiles3.size()) {
                    profiles2.clear();
                    // The existing ids are cleared before the full id list is added, so no id
                    // appears twice.
                    ArrayList<String> idList = new ArrayList<>(he0.c(profiles3, 10));
                    ListIterator iterator = profiles3.listIterator();
                    while (((ki1) iterator).hasNext()) {
                        Profile profile = (Profile) ((ki1) iterator).next();
                        String id = profile.getId();
                        idList.add(id);
                    }
                    profiles2.addAll(idList);
                    break;
                } else {
                    profiles2.clear();
                    break;
                }
            }
            case 17: {
                MainViewModel mainViewModel3 = (MainViewModel) a1;
                Profile profileToDelete = (Profile) a3;
                pd2 configState4 = (pd2) a2;
                String id2 = profileToDelete.getId();
                // The single id is passed as a one-element list, and the state holder is then set
                // to null.
                mainViewModel3.deleteProfiles(he0.g(id2));
                configState4.setValue(null);
                break;
            }
            case 18: {
                Context context6 = (Context) a1;
                pd2 configState5 = (pd2) a2;
                ((pd2) a3).setValue(Boolean.FALSE);
                Haptics.perform(context6, val3);
                configState5.setValue(Boolean.TRUE);
                break;
            }
            case 19: {
                Context context7 = (Context) a1;
                qc1 valueProvider2 = (qc1) a3;
                ((pd2) a2).setValue(Boolean.FALSE);
                Haptics.perform(context7, val3);
                valueProvider2.a();
                break;
            }
            case 20: {
                Context context8 = (Context) a2;
                MainViewModel mainViewModel4 = (MainViewModel) a1;
                ConnectionMode mode = (ConnectionMode) a3;
                Haptics.perform(context8, val3);
                // Launches variant 5 of the proxy coroutine with the chosen mode.
                ud5.b(y55.b(mainViewModel4), null, null, new ProxyTaskCoroutine(mainViewModel4, mode, null, 5), 3);
                break;
            }
            case 21: {
                Context context9 = (Context) a2;
                MainViewModel mainViewModel5 = (MainViewModel) a1;
                String languageCode = (String) a3;
                Haptics.perform(context9, val3);
                // The language code is set at once, before the coroutine that handles it is
                // launched.
                mainViewModel5.getLanguageCode().setValue(languageCode);
                ud5.b(y55.b(mainViewModel5), null, null, new ViewModelTaskCoroutine(mainViewModel5, languageCode, null, 1), 3);
                break;
            }
            case 22: {
                pd2 configState6 = (pd2) a2;
                MainViewModel mainViewModel6 = (MainViewModel) a1;
                Context context10 = (Context) a3;
                configState6.setValue(Boolean.FALSE);
                // The flag is cleared and then variant 2 of the proxy coroutine is launched with
                // the context.
                ud5.b(y55.b(mainViewModel6), null, null, new ProxyTaskCoroutine(context10, mainViewModel6, null, 2), 3);
                break;
            }
            case 23: {
                ye3 vpnStartCoroutine = (ye3) a1;
                s30 callback = (s30) a2;
                ng1 errorHandler = (ng1) a3;
                // A config is used only when the state in e reports c(); otherwise it is null and
                // the mode stays 0.
                we3 validatedConfig = ((ve3) vpnStartCoroutine.e.getValue()).c() ? (we3) vpnStartCoroutine.f.getValue() : null;
                int operatingModeX;
                if (validatedConfig != null) {
                    operatingModeX = validatedConfig.h;
                    if (operatingModeX == 1) {
                        operatingModeX = 1;
                    } else if (operatingModeX != 0) {
                        if (operatingModeX == 0 || operatingModeX == 1) {
                            Log.e("", "Custom operating mode " + operatingModeX + " conflicts with standard modes");
                            f01.u("kotlin.Unit");
                            return null;
                        }
                    } else {
                        operatingModeX = 0;
                    }
                } else {
                    operatingModeX = 0;
                }
                Map mapVar = (Map) vpnStartCoroutine.c.getValue();
                Map mapVar2 = (Map) vpnStartCoroutine.d.getValue();
                // The mode, the config or null, and the two maps from c and d are passed to the
                // callback, whose result is returned.
                return callback.a(operatingModeX, validatedConfig, false, errorHandler, null, mapVar, mapVar2);
            }
            default: {
                Context context11 = (Context) a1;
                XrayConfiguration configuration = (XrayConfiguration) a3;
                pd2 configState7 = (pd2) a2;
                // Any opCode not handled above, such as 24, plays the toggle-on haptic and stores
                // the configuration in the state holder.
                Haptics.perform(context11, val2);
                configState7.setValue(configuration);
                break;
            }
        }
        // Every case that breaks out of the switch returns Unit.
        return unit;
    }
}
