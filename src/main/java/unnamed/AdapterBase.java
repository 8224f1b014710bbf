package unnamed;

/** An adapter between a host and a listener; subclasses say whether it is supported. */
public abstract class AdapterBase {
    public final Host host;
    public final Listener listener;

    public AdapterBase(Host host, Listener listener) {
        this.host = host;
        this.listener = listener;
    }

    public abstract boolean isSupported();
}
