package unnamed

import android.content.Context
import java.util.concurrent.Executor

/*
 * The telemetry-transport pieces that UpdateManager's event builder (build) and uploader factory
 * (get) name: the event they assemble, and the injected parts the uploader is made of.
 */

/** One event: its transport, code, payload, wall and uptime clocks, and metadata. */
data class EventRecord(
    val transportName: String?,
    val code: Int?,
    val encodedPayload: EncodedPayload?,
    val eventMillis: Long?,
    val uptimeMillis: Long?,
    val autoMetadata: Map<String, String>?,
)

class EncodedPayload

enum class DefaultOptions { DEFAULT }

/** An injected value, made or looked up when asked for. */
interface ComponentProvider {
    fun get(): Any?
}

interface ComponentFactory : ComponentProvider {
    override fun get(): Any
}

interface LazyComponent {
    fun get(): Any?
}

interface TransportBackends

interface EventStorage

interface UploadScheduler

/** The uploader's clock, of the kind the factory names. */
class TimeSource(@JvmField val kind: Int)

class EventUploader {
    var context: Context? = null
    var backends: TransportBackends? = null
    var storage: EventStorage? = null
    var scheduler: UploadScheduler? = null
    var executor: Executor? = null
    var guard: EventStorage? = null
    var clock: TimeSource? = null
}
