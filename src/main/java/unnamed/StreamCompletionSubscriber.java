/*
 * Takes one child stream's result for a FrameNode, sends it to the receiver channel as a
 * StreamItem, and then counts down references to detect when the frame's stream results are done.
 * A non-null, non-signal value is sent as a ResourceHandle, and if the send is refused that handle
 * is released. A null or StreamSignal input is sent as a StreamSignal code. Afterwards refs is
 * decremented. When it reaches zero and the frame has no children, the frame's pending count is
 * decremented, and at zero the frame state moves by compare-and-set to its next state.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class StreamCompletionSubscriber extends AbstractSlot implements FlowCollector2 {
    public final FrameNode frame;
    public final int index;
    public final int count;
    public final RefCounter refs;

    public StreamCompletionSubscriber(FrameNode frame, int index, int count, RefCounter refs) {
        super(3);
        this.frame = frame;
        this.index = index;
        this.count = count;
        this.refs = refs;
    }

    @Override
    public final void onNext(Object obj) {
        FrameState complete = FrameState.COMPLETE;
        boolean isSignal = obj instanceof StreamSignal;
        // childResult is obj only when obj is neither null nor a signal. Otherwise it is null and
        // the signal branch below runs.
        StreamValue childResult = (StreamValue) (!isSignal && obj != null ? obj : null);
        if (childResult != null) {
            ResourceHandle handle;
            // A value that already is a handle gets acquire(). Otherwise an attached handle
            // extension is acquired, or failing that a new handle wrapping the value is created.
            if (childResult instanceof ResourceHandle) {
                handle = ((ResourceHandle) childResult).acquire();
            } else {
                ResourceHandle attached = (ResourceHandle) childResult.getExtension(ClassKeys.keyOf(ResourceHandle.class));
                if (attached != null) {
                    handle = attached.acquire();
                } else {
                    ValueWrapper wrapper = new ValueWrapper(childResult);
                    handle = new ResourceHandle(childResult, wrapper);
                }
            }
            if (!((ResultChannel) this.receiver).trySend(new StreamItem(handle))) {
                // The channel refused the item, so release the handle here
                if (handle instanceof AutoCloseable) {
                    handle.close();
                } else {
                    // A handle that is neither AutoCloseable nor an ExecutorService ends in
                    // failUnsupported and returns before the reference count below is decremented.
                    if (!((Object) handle instanceof ExecutorService)) {
                        ScaleHelper.failUnsupported();
                        return;
                    }
                    ExecutorService service = (ExecutorService) (Object) handle;
                    // The common pool is left running, since it is shared across the process.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            // The loop waits up to a day per attempt until the executor
                            // terminates. The first interrupt triggers shutdownNow, and the
                            // interrupt flag is restored afterwards.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } else {
            ResultSink sink = (ResultChannel) this.receiver;
            // In this branch obj is null or a signal. For example, null is sent as
            // StreamSignal(2), while a signal keeps its own code.
            int code = !isSignal && obj != null ? 1 : obj == null ? 2 : ((StreamSignal) obj).code;
            StreamSignal signal = new StreamSignal(code);
            sink.trySend(new StreamItem(signal));
        }
        RefCounter refs = this.refs;
        AtomicIntegerFieldUpdater counter = RefCounter.COUNT;
        // Reaching zero means this was the last outstanding reference for the group.
        if (counter.decrementAndGet(refs) == 0) {
            Iterator iterator = this.frame.children.iterator();
            // At this point the frame must have no children; a remaining child fails as
            // unexpected.
            if (!iterator.hasNext()) {
                FrameNode frame = this.frame;
                RefCounter pending = frame.pending;
                if (counter.decrementAndGet(pending) == 0) {
                    AtomicRef stateRef = frame.state;
                    Object current;
                    FrameState nextState;
                    // The loop retries until the compare-and-set succeeds. Ordinal 0 moves to
                    // STREAM_RESULTS_COMPLETE, ordinal 1 moves to COMPLETE, and any other ordinal
                    // throws.
                    do {
                        Object value;
                        current = value = stateRef.value;
                        FrameState state = (FrameState) value;
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalStateException("Unexpected frame state for " + frame + "! State is " + state
                                        + " ");
                            }
                            nextState = complete;
                        } else {
                            nextState = FrameState.STREAM_RESULTS_COMPLETE;
                        }
                    } while (!stateRef.compareAndSet(current, nextState));
                    // After the transition the frame must still have no children. The check is
                    // repeated when the new state is COMPLETE.
                    Iterator remaining = frame.children.iterator();
                    if (remaining.hasNext()) {
                        remaining.next().getClass();
                        CoroutineErrors.failUnexpected();
                        return;
                    }
                    if (nextState == complete) {
                        Iterator leftover = frame.children.iterator();
                        if (leftover.hasNext()) {
                            leftover.next().getClass();
                            CoroutineErrors.failUnexpected();
                            return;
                        }
                    }
                }
            } else {
                iterator.next().getClass();
                CoroutineErrors.failUnexpected();
            }
        }
    }
}
