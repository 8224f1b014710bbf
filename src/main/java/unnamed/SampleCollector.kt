/*
 * Queues pointer movements as time-stamped deltas and later replays them as one merged scroll.
 * shouldUpdate runs per poll event: it sign-flips each historical and current position and offers
 * it to the pending channel when it projects to a nonzero orientation. collectSample feeds its
 * delta, then the drained queue, into both axis trackers, scrolls the merged range and hands the
 * tracked velocity to onFling.
 */
package unnamed

class SampleCollector(
    scrollLogic: ScrollLogic, config: ScrollConfig, density: ScreenDensity,
) : ScrollHandler(scrollLogic, config, density) {
    /**
     * Filled by shouldUpdate and emptied by findLast inside collectSample.
     */
    val pending: DeltaChannel = createChannel(Int.MAX_VALUE)
    var job: RunningTask? = null

    suspend fun collectSample(target: ScrollLogic, delta: TimeRange) {
        val tracker = sample
        // A mutable holder so ScrollStep receives the merged range; it starts as delta and is
        // widened by any queued ranges.
        val merged = ValueRef()
        merged.element = delta
        val end = delta.end
        val start = delta.start
        // feed both packed coordinates into their axis trackers
        (tracker.horizontal as AxisTracker).startAnimation(Float.fromBits((start shr 32).toInt()), end)
        (tracker.vertical as AxisTracker).startAnimation(Float.fromBits((start and 0xffffffffL).toInt()), end)
        // Null when nothing was queued, in which case only delta is scrolled.
        val queued = findLast(pending)
        if (queued != null) {
            val queuedEnd = queued.end
            val queuedStart = queued.start
            (tracker.horizontal as AxisTracker).startAnimation(Float.fromBits((queuedStart shr 32).toInt()), queuedEnd)
            (tracker.vertical as AxisTracker).startAnimation(Float.fromBits((queuedStart and 0xffffffffL).toInt()), queuedEnd)
            merged.element = (merged.element as TimeRange).merge(queued)
        }
        scroll(ScrollStep(this, target, merged, null, 12))
        val callback = onFling
        // Velocity is read only after both the given and queued deltas were fed to the trackers.
        val velocity = packFloats(
            (tracker.horizontal as AxisTracker).velocity(Float.MAX_VALUE),
            (tracker.vertical as AxisTracker).velocity(Float.MAX_VALUE),
        )
        callback(VelocityValue(velocity))
    }

    fun shouldUpdate(event: PollResult): Boolean {
        val change = event.changes.firstOrNull()
        var consumed = false
        if (change != null) {
            val points = change.history()
            val size = points.size
            for (index in 0 until size) {
                val point = points[index]
                // flips the sign of both packed coordinates
                val position = point.position xor SIGN_BITS
                if (logic.orient(logic.project(position)) != 0f) {
                    // A failed offer keeps the earlier result, so one successful offer among the
                    // points is enough to make consumed true.
                    consumed = pending.offer(TimeRange(position, point.uptime, false)) !is FailedResult || consumed
                }
            }
            val position = change.position xor SIGN_BITS
            val isScroll = event.type == 12
            // type 12 is queued even without movement along the axis
            if (logic.orient(logic.project(position)) != 0f || isScroll) {
                consumed = pending.offer(TimeRange(position, change.uptime, isScroll)) !is FailedResult || consumed
            }
        }
        // Still true while isActive, even when the event had no changes.
        return consumed || isActive
    }

    companion object {
        // sign bits of both packed floats (0x8000000080000000)
        private const val SIGN_BITS = -0x7fffffff80000000L

        // drains the queued deltas and merges them into one
        @JvmStatic
        fun findLast(channel: DeltaChannel): TimeRange? {
            val poller = ChannelPoller(channel, 1)
            var merged: TimeRange? = null
            val iterator = iteratorOf(SequenceBlock(poller, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as TimeRange
                if (merged != null) {
                    // Ranges fold left, so queued a, b, c become (a merge b) merge c.
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
