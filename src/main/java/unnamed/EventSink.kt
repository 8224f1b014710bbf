package unnamed

/** The channel a flow emitter sends into (kotlinx's SendChannel). */
typealias EventSink = kotlinx.coroutines.channels.SendChannel<Any?>
