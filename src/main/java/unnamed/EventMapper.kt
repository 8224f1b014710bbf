package unnamed

/** An event as its source reports it: what happened, as a value. */
class SourceEvent(val value: Any?)

/** The channel mapped events are sent into. */
typealias EventChannelSink = kotlinx.coroutines.channels.Channel<Any?>

/** Turns a [SourceEvent] into the value sent on. */
object EventMapper {
    @JvmStatic
    fun map(event: SourceEvent): Any? = event.value
}
