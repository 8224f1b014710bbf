package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher blocks run on off the main thread. */
object ContextProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
