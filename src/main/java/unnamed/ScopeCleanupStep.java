/*
 * Step that undoes the registration of the ScopeUpdate found in the frame's first slot. When the
 * state's owner has an entry for that update, the top of the state's stack is popped into
 * state.result, and then the entry is removed from the owner.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCleanupStep extends StepBase {
    public static final ScopeCleanupStep DEFAULT = new ScopeCleanupStep(0, 1, 1);

    @Override
    public final void process(FrameContext frame, Coordinator coordinator, Timeline timeline, StepState state, Output output) {
        ScopeUpdate update = (ScopeUpdate) frame.get(0);
        Render owner = (Render) state.owner;
        // Nothing happens when there is no owner or when the owner has no entry for this update.
        if (owner != null && (RenderEntry) owner.get(update) != null) {
            ArrayList stack = (ArrayList) state.stack;
            if (stack != null) {
                // A non-null stack must hold at least one element, since remove(size() - 1) on an
                // empty list throws IndexOutOfBoundsException. A null popped element leaves result
                // as it was but is still taken off the stack.
                vd2 previous = (vd2) stack.remove(stack.size() - 1);
                if (previous != null) {
                    state.result = previous;
                }
            }
            owner.remove(update);
        }
    }

    public ScopeCleanupStep(int first, int second, int third) {
        super(first, second, third);
    }
}
