package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;

/** rememberCoroutineScope's scope and LaunchedEffect as the per-app screen calls them, the composer under its obfuscated name. */
public final class SideEffects {
    private SideEffects() {
    }

    /**
     * The composition's coroutine scope (createCompositionCoroutineScope) that the caller keeps in
     * its remembered slot, as the {@link io0} it casts it to. It hands on the slot's remember
     * callbacks, so the scope is cancelled when the screen leaves the composition.
     */
    public static io0 rememberCoroutineScope(he1 composer) {
        return new Scope(Effects.createScope(composer.c));
    }

    public static void LaunchedEffect(BinaryFunction block, he1 composer, Object key) {
        EffectHelper.launchedEffect(block, composer.c, key);
    }

    public static void LaunchedEffectKeys(Object[] keys, BinaryFunction block, he1 composer) {
        EffectHelper.runKeyedEffect(keys, block, composer.c);
    }

    static final class Scope implements io0, RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;

        Scope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            if (scope instanceof RememberObserver) {
                ((RememberObserver) scope).onRemembered();
            }
        }

        @Override
        public void onForgotten() {
            if (scope instanceof RememberObserver) {
                ((RememberObserver) scope).onForgotten();
            }
        }

        @Override
        public void onAbandoned() {
            if (scope instanceof RememberObserver) {
                ((RememberObserver) scope).onAbandoned();
            }
        }
    }
}
