package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Holds the collector that tunnel status events are emitted into, or null when none listens. */
interface StatusOwner {
    val tunnelStatus: FlowCollector<Any?>?
}
