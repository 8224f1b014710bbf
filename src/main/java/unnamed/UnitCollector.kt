package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector a Manager of kind 1 emits Unit into. */
typealias UnitCollector = FlowCollector<Any?>
