package unnamed

import kotlin.coroutines.CoroutineContext

/** [Launcher] (launch with its defaults picked by mask) under the obfuscated name the Java files use. */
object ud5 {
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Launcher.launch(scope, context, start, block, mask)
}
