/*
 * Thin forwarders to Compose's LaunchedEffect; each passes 0 as the changed bits, so Compose
 * compares the keys itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect keyed on one or two values. */
public final class ActionEffects {
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /**
     * The key comes last here but first in LaunchedEffect.
     */
    public static void launchedEffectOnKey(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
