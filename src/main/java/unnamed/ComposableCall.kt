package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block in the composer a Java caller hands over (the facades whose decompiled
 * form takes the composer before its flags). The block runs on every pass of its caller.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/** [runComposable] for a block that gives a value. */
internal fun <T> composeValue(composer: Composer, block: @Composable () -> T): T {
    var result: Any? = null
    runComposable(composer) { result = block() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * An unchecked cast to a function type. Unlike `as`, it does not check the arity, which a class
 * that is several FunctionN at once ([ComposableFunction0]) would fail.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> fn(value: Any?): T = value as T
