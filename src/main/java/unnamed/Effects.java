package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The runtime's effects under the names the code calls them by. */
public final class Effects {
    private Effects() {
    }

    /** The coroutine scope of rememberCoroutineScope (the caller remembers it), cancelled when it leaves the composition. */
    public static CoroutineScope createScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** LaunchedEffect(key, block): the block runs again when the key changes. */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** {@link #launchedEffect} for a block the caller holds as a two-argument function. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(BinaryFunction block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block): the block runs again when either key changes. */
    @SuppressWarnings("unchecked")
    public static void launchedEffectWithKeys(Object key1, Object key2, BinaryFunction block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    /** DisposableEffect(keys, effect): the effect is handed the DisposableEffectScope and gives the DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object[] keys, ActionFunction effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }
}
