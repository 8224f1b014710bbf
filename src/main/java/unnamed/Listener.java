package unnamed;

/** The listener an AdapterBase reports to, and that a ListenerRegistry delivers messages to. */
public interface Listener {
    void onEvent(Object payload);
}
