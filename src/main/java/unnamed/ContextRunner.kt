package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Runs the receivers' and the tile's suspend blocks (suspend lambdas on a CoroutineScope). */
object ContextRunner {
    /** Runs [block] on [context] and blocks the caller until its result is there. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun await(context: CoroutineContext, block: Any): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** Starts [block] in the background and returns at once. */
    @JvmStatic
    fun dispatch(block: Any): Job =
        Launcher.launch(kotlinx.coroutines.CoroutineScope(Dispatchers.IO), null, null, block, 3)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): ActiveJob =
        ActiveJob(Launcher.launch(scope, context, start, block, mask))
}

/** The dispatcher the receivers load the stored configs on. */
object CoroutineContextHolder {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO
}
