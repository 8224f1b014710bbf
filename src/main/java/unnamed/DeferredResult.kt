package unnamed

/** A result a coroutine block awaits (kotlinx's Deferred). */
typealias DeferredResult = kotlinx.coroutines.Deferred<*>
