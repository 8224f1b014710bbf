package unnamed;

/**
 * The channel BranchedCoroutine kind 11 sends a payload into, as the Java file sees it (Kotlin
 * files see EventSink as a SendChannel).
 */
public interface EventSink {
    void send(Object payload);
}
