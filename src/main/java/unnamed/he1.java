package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * The Composer under its obfuscated name: ProfileUiKt's calls by their short names (b0, O, j0,
 * a0, p, ...), each handed on to the real Composer [c] that the function was given. M, G, o and
 * v are the composer's internal reader state that UiActionTask case 10 swaps: the real
 * ComposerImpl keeps these private, so these fields stand for them.
 */
public final class he1 {
    public final Composer c;
    public ui0 M;
    public pi3 G;
    public int[] o;
    public mc2 v;

    public he1(Composer c) {
        this.c = c;
    }

    public static he1 of(Composer c) {
        return new he1(c);
    }

    public void b0(int key) {
        c.startRestartGroup(key);
    }

    /** endRestartGroup: the scope whose restart block the caller sets, or null when nothing was read. */
    public c13 t() {
        ScopeUpdateScope scope = c.endRestartGroup();
        return scope == null ? null : new c13(scope);
    }

    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public boolean f(Object value) {
        return c.changed(value);
    }

    public boolean g(boolean value) {
        return c.changed(value);
    }

    public boolean c(float value) {
        return c.changed(value);
    }

    public boolean d(int value) {
        return c.changed(value);
    }

    public boolean e(long value) {
        return c.changed(value);
    }

    public void W() {
        c.startDefaults();
    }

    public boolean A() {
        return c.getDefaultsInvalid();
    }

    public void q() {
        c.endDefaults();
    }

    public void U() {
        c.skipToGroupEnd();
    }

    public void a0(int key) {
        c.startReplaceGroup(key);
    }

    /** end(true) closes a node, end(false) a replace group. */
    public void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
    }

    public Object j(CompositionLocal local) {
        return c.consume(local);
    }

    public Object O() {
        return c.rememberedValue();
    }

    public void j0(Object value) {
        c.updateRememberedValue(value);
    }

    public CompositionLocalMap l() {
        return c.getCurrentCompositionLocalMap();
    }

    public void d0() {
        c.startReusableNode();
    }

    public void k(Function0 factory) {
        c.createNode(factory);
    }

    public void m0() {
        c.useNode();
    }
}
