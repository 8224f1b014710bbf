package unnamed;

/** A message whose payload BranchedCoroutine kinds 11 and 12 hand on to a channel or to listeners. */
public final class ServiceMessage {
    public final Object payload;

    public ServiceMessage(Object payload) {
        this.payload = payload;
    }
}
