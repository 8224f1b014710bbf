package unnamed;

/** A listener that takes one value: androidx.core's Consumer, as activities take it for their host events. */
public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
