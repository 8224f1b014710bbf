package unnamed

import com.symeno.app.ProxyService

/**
 * The watchdog's Xray status task (kind 20 of ProxyTaskCoroutine): the dual-route sync of the
 * service's state with the Xray layer's status and the stored Xray configs, while the kernel runs.
 */
class ServiceJob(
    private val keys: ConfigKeys,
    private val service: ProxyService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProxyTaskCoroutine(keys, service, kind).invokeSuspend(scope)
    }
}
