package unnamed

import kotlin.coroutines.Continuation

/** The coroutine of a drag step (kind 8): both animated offsets snap on by the drag amount (a packed Offset). */
class LaunchBlock(
    @JvmField val x: RetryHelper,
    @JvmField val amount: ClockEvent,
    @JvmField val y: RetryHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packed = amount.packedValue
        x.snapTo(x.value + Float.fromBits((packed ushr 32).toInt()))
        y.snapTo(y.value + Float.fromBits(packed.toInt()))
    }
}
