package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of the service's and the tile's state combines: the combine's transform has done
 * the work, so the values it emits are dropped.
 */
object ServiceStateCollector {
    @JvmField
    val SERVICE: FlowCollector<Any?> = FlowCollector { }

    @JvmField
    val TILE: FlowCollector<Any?> = FlowCollector { }
}
