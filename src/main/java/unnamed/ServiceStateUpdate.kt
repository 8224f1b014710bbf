package unnamed

import android.app.Service
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The transform of the service's and the tile's state combines: each set of five values goes to a
 * [ProxyServiceSync] of the same [kind] (0 for ProxyService, 1 for ProxyTileService).
 */
class ServiceStateUpdate(
    private val service: Service,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ProxyServiceSync(service, null, kind).invoke(first, second, third, fourth, fifth, continuation)
        }
    }
}
