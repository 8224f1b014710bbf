package unnamed

import com.symeno.app.ProxyService

/**
 * The watchdog's Xray status task (kind 20: the dual-route sync of ProxyTaskCoroutine). It runs
 * only once ProxyTaskCoroutine is in the build; until then it returns at once.
 */
class ServiceJob(
    @Suppress("unused") private val keys: ConfigKeys,
    @Suppress("unused") private val service: ProxyService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
