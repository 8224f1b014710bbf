package unnamed

/** The coroutine scope that tasks and launches run in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
