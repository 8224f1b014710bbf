/*
 * Base for runners that share a config, a listener, a mutable state and a pending-work queue.
 * execute runs a suspend block, and consumeAll acknowledges each item of a poll result in index
 * order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class AbstractRunner(
    @JvmField val config: RunConfig,
    @JvmField val listener: Function2<*, *, *>,
    @JvmField var state: RunState,
) {
    @JvmField
    val queue = PendingWork(19)

    @JvmField
    var running = false

    suspend fun execute(block: suspend CoroutineScope.() -> Unit) {
        running = true
        try {
            // coroutineScope returns only after every child that block launches has finished, so
            // running stays true until then, even if the block fails.
            coroutineScope {
                block()
            }
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun consumeAll(result: PollResult) {
            val items = result.items
            val size = items.size
            for (i in 0 until size) {
                items[i].acknowledge()
            }
        }
    }
}
