package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands each value of a flow to [action] (a one-argument function). */
class ActionRunner(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (action as? (Any?) -> Any?)?.invoke(value)
    }

    /** Hands [target] on to the action (XraySettingsCoroutine case 4); the spec is not read. */
    suspend fun animateProgress(target: Float, @Suppress("UNUSED_PARAMETER") spec: ConfigHolder) = emit(target)
}
