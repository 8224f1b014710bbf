package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the interactions of an [AnimatedIndicationNode] in [scope]: a press moves its offset to
 * 1, a release or a cancel back to 0.
 */
class IndexedCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val node: AnimatedIndicationNode,
    private val scope: CoroutineScope,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        val target = when (value) {
            is PressInteraction.Press -> 1.0f
            is PressInteraction.Release, is PressInteraction.Cancel -> 0.0f
            else -> return
        }
        scope.launch { node.offset.animateTo(target) }
    }
}
