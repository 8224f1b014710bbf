/*
 * Runs one of three startup collections chosen by stage: stage 0 collects the store's status flow,
 * stage 1 its events flow, and any other stage the endpoint's updates.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StartupRoutine(private val ui: StartupOwner, private val stage: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> ui.store.status.flow.collect(StartupCollector(ui, 0))

            1 -> ui.store.events.flow.collect(StartupCollector(ui, 1))

            else -> {
                val endpoint: Callback?
                val connection = Ref.ObjectRef<Disposable?>()
                // endpoint and connection are read together under ui.lock, and the collect runs
                // after the lock is released. It is skipped if either value is null.
                synchronized(ui.lock) {
                    endpoint = ui.endpoint
                    connection.element = ui.connection
                }
                if (endpoint != null && connection.element != null) {
                    endpoint.updates.collect(ConnectionConstructionContext(1, connection, ui))
                }
            }
        }
    }
}
