package unnamed;

/** An item that DispatchRunnable hands to an EventTarget. */
public interface EventItem {
}
