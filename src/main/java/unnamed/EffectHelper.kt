package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** LaunchedEffect and rememberCoroutineScope, the composer handed in. */
object EffectHelper {
    /**
     * The scope rememberCoroutineScope would remember, for a caller that remembers it in its own
     * first-time slot: that slot keeps it as long as the screen and cancels it when the screen leaves.
     */
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope = Effects.createScope(composer)

    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = rememberCoroutineScope(composer)

    /** LaunchedEffect(key): runs `block`, a suspend lambda on the effect's scope, and restarts it when key changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Any, composer: Composer, key: Any?) {
        runComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** LaunchedEffect(*keys): runs `block` and restarts it when any of the keys changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runKeyedEffect(keys: Array<Any?>, block: Any, composer: Composer) {
        runComposable(composer) { LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit) }
    }

    /** [launchedEffect] and [runKeyedEffect] under the names the config screens call them by. */
    @JvmStatic
    fun runEffect(block: Any, composer: Composer, key: Any?) = launchedEffect(block, composer, key)

    @JvmStatic
    fun runEffect(block: Any, composer: he1, key: Any?) = launchedEffect(block, composer.c, key)

    @JvmStatic
    fun runEffectWithKeys(keys: Array<Any?>, block: Any, composer: Composer) = runKeyedEffect(keys, block, composer)
}

/**
 * A composition's coroutine scope as a remembered value: the slot that keeps it tells it when it
 * leaves the composition, and it is cancelled then (as the runtime's rememberCoroutineScope does).
 */
class RememberedScope(scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}
