/*
 * Checks and polls the samples in a LoopScope's results, and hands a collecting block to an
 * AwaitScope along with the caller's coroutine context. allDisabled looks only at the owner's
 * latest result. runWhileEnabled uses it as a first guard and then asks nextResult for fresh
 * results until one has no active sample.
 */
package unnamed

import kotlin.coroutines.coroutineContext

object FlowUtils {
    val defaultConfig = ConfigValue(-1571120048, false, ConfigFactory())
    val alternateConfig = ConfigValue(-1455401925, false, PriorityConfigFactory(26))

    fun allDisabled(scope: LoopScope): Boolean {
        val samples = scope.owner.latestResult.samples
        for (i in samples.indices) {
            // Each element is cast to TimeSample, so any other type throws ClassCastException, and
            // an empty sample list counts as all disabled.
            if ((samples[i] as TimeSample).active) {
                return false
            }
        }
        return true
    }

    // Keeps polling until no sample of the latest result is active.
    suspend fun runWhileEnabled(scope: LoopScope, operation: ItemsOperation) {
        if (allDisabled(scope)) return
        var result = scope.nextResult(operation)
        while (true) {
            val samples = (result as PollResult).samples
            var enabled = false
            for (i in samples.indices) {
                if ((samples[i] as TimeSample).active) {
                    enabled = true
                    break
                }
            }
            if (!enabled) return
            result = scope.nextResult(operation)
        }
    }

    suspend fun collectInScope(node: AwaitScope, block: BinaryFunction<Any?, Any?, Any?>) {
        val context = coroutineContext
        val wrapper = CollectorContinuation(context, block, null, 0)
        (node as ScopeNode).awaitInScope(wrapper)
    }
}
