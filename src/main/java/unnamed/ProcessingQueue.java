package unnamed;

import java.util.ArrayDeque;

/** The queue of items waiting to be processed (BranchedCoroutine kind 28 prunes into it). */
public final class ProcessingQueue extends ArrayDeque<Object> {
}
