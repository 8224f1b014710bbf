package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * The state of a buffered channel that a select clause receives from: a packed senders counter
 * and close status (updated through STATE_UPDATER), and the cause it was closed with.
 */
public class PruneSource {
    public static final AtomicLongFieldUpdater<PruneSource> STATE_UPDATER =
            AtomicLongFieldUpdater.newUpdater(PruneSource.class, "state");

    public volatile long state;
    public volatile Throwable closeCause;
    /** The items waiting to be received, oldest first. */
    public final java.util.ArrayDeque<Object> waiting = new java.util.ArrayDeque<>();

    /** The oldest waiting item, else a PruneEnd (with the close cause once closed): a receive that does not wait. */
    public Object next() {
        Object item = waiting.poll();
        return item != null ? item : new PruneEnd(closeCause);
    }

    /** What a receive from the closed channel throws: its close cause, else ClosedReceiveChannelException. */
    public Throwable closedException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }
}
