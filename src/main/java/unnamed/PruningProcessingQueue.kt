package unnamed

/** A queue whose items [processor] (a numbered block of [ProxyTaskCoroutine]) handles one by one. */
class PruningProcessingQueue(val processor: ProxyTaskCoroutine)
