package unnamed;

/** Receives items from DispatchRunnable: process (mode 0), update (mode 1), release (any other mode). */
public interface EventTarget {
    void process(EventItem item);

    void update(EventItem item);

    void release(EventItem item);
}
