/*
 * A frame callback for a FrameAnimationState that receives the frame time in nanoseconds as a
 * Long. Mode 0 only records that time as the baseline. Any other mode measures the time since the
 * previous frame, scales it by durationScale and advances the queued animations and the initial
 * animation by that amount. Each queued animation is marked complete, the observer is told, and
 * completed entries are then compacted out of the buffer. The initial animation drives the state's
 * fraction and is dropped once its progress reaches 1.0f.
 */
package unnamed;

public final class FrameTicker implements Function1Suspend {
    public final int mode;
    public final FrameAnimationState owner;

    public FrameTicker(FrameAnimationState propertyFlows, int _mode) {
        this.mode = _mode;
        this.owner = propertyFlows;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitResult u = UnitResult.INSTANCE;
        FrameAnimationState propertyFlows = this.owner;
        // The argument must be a Long; any other type fails the cast.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                propertyFlows.lastFrameNanos = longValue;
                return u;
            default:
                long j = longValue - propertyFlows.lastFrameNanos;
                propertyFlows.lastFrameNanos = longValue;
                // The elapsed time is divided by durationScale and rounded. For example,
                // 16,000,000 ns with durationScale 2.0 gives c = 8,000,000.
                long c = FloatRounding.roundToLong((double) j / propertyFlows.durationScale);
                ObjectBuffer buffer = propertyFlows.animations;
                if (buffer.isNotEmpty()) {
                    Object[] a = buffer.content;
                    int b = buffer.size;
                    int removed = 0;
                    for (int i2 = 0; i2 < b; i2++) {
                        FrameAnimation element = (FrameAnimation) a[i2];
                        FrameAnimationState.advance(element, c);
                        // Every element present before the observer call is marked complete, so
                        // compaction drops it.
                        element.complete = true;
                    }
                    AnimationObserver observer = propertyFlows.observer;
                    if (observer != null) {
                        observer.onFrame();
                    }
                    // Size and content are read again after onFrame, so compaction works on the
                    // buffer as it stands then.
                    int b2 = buffer.size;
                    Object[] a2 = buffer.content;
                    IndexRange range = Ranges.until(0, b2);
                    int first = range.first;
                    int last = range.last;
                    // Compact the buffer, dropping completed animations
                    if (first <= last) {
                        while (true) {
                            // Each slot is shifted left by the number removed so far. Example: [A
                            // done, B, C done, D] becomes [B, D, C, D] with removed = 2; the fill
                            // then nulls the last two slots and size drops to 2.
                            a2[first - removed] = a2[first];
                            if (((FrameAnimation) a2[first]).complete) {
                                removed++;
                            }
                            if (first != last) {
                                first++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Clears the freed tail so dropped animations are no longer referenced.
                    ArrayUtils.fill(b2 - removed, b2, null, a2);
                    buffer.size -= removed;
                }
                FrameAnimation element2 = propertyFlows.initialAnimation;
                if (element2 != null) {
                    // Each frame the initial animation restarts from the state's current fraction,
                    // is advanced by c, and its progress becomes the new fraction. It is cleared
                    // only when progress equals exactly 1.0f.
                    element2.baseFraction = propertyFlows.currentFraction;
                    FrameAnimationState.advance(element2, c);
                    propertyFlows.updateFraction(element2.progress);
                    if (element2.progress == 1.0f) {
                        propertyFlows.initialAnimation = null;
                    }
                    // The update is sent on every frame that has an initial animation, including
                    // the frame that clears it.
                    propertyFlows.notifyUpdate();
                }
                return u;
        }
    }
}
