package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector a Manager of kind 0 emits into. */
typealias CollectorScope = FlowCollector<Any?>
