/*
 * Forwards to Compose's rememberSaveable, so the value init produces survives recomposition and
 * saved state, reset when inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** rememberSaveable with the default saver. */
public final class StateHolders {
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
