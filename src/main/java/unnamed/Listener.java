package unnamed;

/** The listener an AdapterBase reports to. */
public interface Listener {
}
