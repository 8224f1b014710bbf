/*
 * Plays one of two roles, chosen by the constructor. In one, source and target are a node supplier
 * and a selection controller, used by the drag callbacks. In the other, they are a finite spec and
 * a repeat behavior, used by the timed methods, which repeat that spec forever after an offset.
 * Each method casts the fields to its own role's types, so calling a method of the other role
 * throws ClassCastException. In the drag role, cycleLength holds the last position the controller
 * accepted.
 */
package unnamed;

public final class PeriodicSchedule implements DragHandler, TimedSpec {
    public final Object source;
    public final Object target;
    public long cycleLength;
    public final long offset;

    public PeriodicSchedule(NodeSupplier snapshotSource, SelectionHub controller, long delay) {
        this.source = snapshotSource;
        this.target = controller;
        this.offset = delay;
        this.cycleLength = 0L;
    }

    public PeriodicSchedule(FiniteSpec schedule, RepeatBehavior repeatMode, long delayMs) {
        this.source = schedule;
        this.target = repeatMode;
        int totalIn = schedule.getDelayMillis();
        int totalOut = schedule.getDurationMillis();
        // Both the cycle (delay plus duration) and delayMs are scaled by 1,000,000, which turns
        // milliseconds into nanoseconds.
        this.cycleLength = (long) (totalIn + totalOut) * 1_000_000L;
        this.offset = delayMs * 1_000_000L;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public void cancel() {
        SelectionHub ctrl = (SelectionHub) this.target;
        CancelListener op = ctrl.cancelListener;
        if (op != null) {
            op.onCancel();
        }
    }

    /**
     * Returns the play time within the current cycle. Even cycles count up; odd cycles count down
     * unless the mode is Restart. Example with cycle 300 and shifted 400: the cycle index is 1, so
     * another mode gives 600 - 400 = 200 and Restart gives 100. A shifted time of zero or less
     * gives 0. A zero cycleLength would make the division throw ArithmeticException.
     */
    public long timeUntilNextCycle(long currentTime) {
        long shifted = currentTime + this.offset;
        if (shifted <= 0) {
            return 0L;
        }

        long l = this.cycleLength;
        long half = shifted / l;
        boolean isSeparateMode = (RepeatBehavior) this.target == RepeatBehavior.Restart;

        if (isSeparateMode || half % 2 == 0) {
            return shifted - half * l;
        } else {
            return (half + 1) * l - shifted;
        }
    }

    /**
     * While time + offset is at most cycleLength, this returns mid unchanged. After that it asks
     * the spec for the velocity at cycle - offset, the end of the first pass, so later cycles
     * start with that velocity.
     */
    public AnimVector selectTransition(long time, AnimVector start, AnimVector mid, AnimVector end) {
        long offset = this.offset;
        long cycle = this.cycleLength;
        return (time + offset <= cycle) ? mid : ((FiniteSpec) this.source).velocityAt(cycle - offset, start, end, mid);
    }

    @Override
    public boolean tryAdvance(long plexVideoId) {
        LayoutHandle renderNode = (LayoutHandle) ((NodeSupplier) this.source).get();
        // A missing node makes the advance fail, whereas tryUpdateSeek and tryUpdate treat a
        // missing node as handled and return true.
        if (renderNode == null) return false;

        SelectionHub controller = (SelectionHub) this.target;
        if (!renderNode.isAttached()) return false;

        // cycleLength is replaced only when the controller accepts the update, so the next call
        // passes the last accepted position as the previous one.
        if (controller.update(renderNode, plexVideoId, this.cycleLength, AdjustModes.DEFAULT, false)) {
            this.cycleLength = plexVideoId;
        }
        return SelectionChecks.hasSelectable(controller, this.offset);
    }

    @Override
    public boolean tryStart(long plexVideoId, AdjustMode renderCmd, int foreign) {
        LayoutHandle renderNode = (LayoutHandle) ((NodeSupplier) this.source).get();
        if (renderNode == null) return false;

        SelectionHub controller = (SelectionHub) this.target;
        if (!renderNode.isAttached()) return false;

        StartListener callback = controller.startListener;
        // The listener is optional, and the position is recorded even when no listener is set.
        if (callback != null) {
            callback.onStart(Boolean.FALSE, renderNode, new ClockEvent(plexVideoId), renderCmd);
        }

        this.cycleLength = plexVideoId;
        return SelectionChecks.hasSelectable(controller, this.offset);
    }

    @Override
    public boolean tryUpdateSeek(long seekTarget) {
        LayoutHandle renderNode = (LayoutHandle) ((NodeSupplier) this.source).get();
        if (renderNode == null) return true;

        SelectionHub controller = (SelectionHub) this.target;
        if (!renderNode.isAttached()) return false;

        if (!SelectionChecks.hasSelectable(controller, this.offset)) return false;

        if (controller.update(renderNode, seekTarget, this.cycleLength, AdjustModes.DEFAULT, false)) {
            this.cycleLength = seekTarget;
        }
        return true;
    }

    @Override
    public boolean tryUpdate(long plexVideoId, AdjustMode renderCmd) {
        LayoutHandle renderNode = (LayoutHandle) ((NodeSupplier) this.source).get();
        if (renderNode == null) return true;

        SelectionHub controller = (SelectionHub) this.target;
        if (!renderNode.isAttached()) return false;

        if (!SelectionChecks.hasSelectable(controller, this.offset)) return false;

        if (controller.update(renderNode, plexVideoId, this.cycleLength, renderCmd, false)) {
            this.cycleLength = plexVideoId;
        }
        return true;
    }

    @Override
    public AnimVector getStateAt(long frameTimeNanos, AnimVector initialTransition, AnimVector targetTransition, AnimVector finishTransition) {
        // Samples the spec at the time within the cycle. During the first cycle it uses the given
        // finish argument, and after that the carried-over velocity.
        return ((FiniteSpec) this.source).valueAt(this.timeUntilNextCycle(frameTimeNanos), initialTransition, targetTransition,
                this.selectTransition(frameTimeNanos, initialTransition, finishTransition, targetTransition));
    }

    @Override
    public long getDurationHint(AnimVector precedingTransition, AnimVector viewState, AnimVector i) {
        // Always Long.MAX_VALUE, in line with isInfinite: the repetition never finishes.
        return Long.MAX_VALUE;
    }

    @Override
    public AnimVector getStateAtOffset(long frameTimeMillis, AnimVector previousFrameState, AnimVector currentFrameState, AnimVector nextFrameState) {
        return ((FiniteSpec) this.source).velocityAt(this.timeUntilNextCycle(frameTimeMillis), previousFrameState, currentFrameState,
                this.selectTransition(frameTimeMillis, previousFrameState, nextFrameState, currentFrameState));
    }
}
