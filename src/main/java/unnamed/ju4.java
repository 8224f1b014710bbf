package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Effect helpers under their obfuscated names. */
public final class ju4 {
    private ju4() {
    }

    /** LaunchedEffect(key): block is a suspend lambda on the effect's scope. */
    public static void e(Object block, he1 composer, Object key) {
        EffectHelper.launchedEffect(block, composer.c, key);
    }

    /** The coroutine scope of the composition (the one rememberCoroutineScope remembers). */
    public static CoroutineScope i(he1 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c);
    }
}
