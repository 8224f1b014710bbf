/*
 * Collects flow values for a FrameNode. Each emitted value is forwarded as a ValueEvent, then the
 * node's frame state is advanced with a compare-and-set loop. After that, the node's children are
 * checked before returning.
 */
package unnamed;

import java.util.Iterator;

public final class FrameCollector extends AbstractSlot implements FlowCollector2 {
    public final FrameNode owner;

    public FrameCollector(FrameNode owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final void emit(Object t) {
        FrameState complete = FrameState.COMPLETE;
        ((ResultFlow) this.flow).send(new ValueEvent(t));
        FrameNode node = this.owner;
        AtomicRef stateRef = node.stateRef;
        Object obj;
        FrameState next;
        // Retries until compareAndSet wins, so a concurrent state change is re-read; ordinal 0
        // becomes FRAME_INFO_COMPLETE, ordinal 2 becomes COMPLETE, and any other ordinal throws.
        do {
            obj = stateRef.value;
            FrameState state = (FrameState) obj;
            int ordinal = state.ordinal();
            if (ordinal == 0) {
                next = FrameState.FRAME_INFO_COMPLETE;
            } else {
                if (ordinal != 2) {
                    throw new IllegalStateException("Unexpected frame state for " + node + "! State is " + state + " ");
                }
                next = complete;
            }
        } while (!stateRef.compareAndSet(obj, next));
        Iterator iterator = node.children.iterator();
        iterator.getClass();
        // With a child present, the first child is null-checked and CoroutineErrors.report is
        // called; with none, the same check is repeated only when the new state is COMPLETE.
        if (!iterator.hasNext()) {
            if (next == complete) {
                Iterator iterator2 = node.children.iterator();
                iterator2.getClass();
                if (iterator2.hasNext()) {
                    iterator2.next().getClass();
                    CoroutineErrors.report();
                }
                return;
            }
            return;
        }
        iterator.next().getClass();
        CoroutineErrors.report();
    }
}
