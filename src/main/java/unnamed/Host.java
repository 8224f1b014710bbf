package unnamed;

/** The host an AdapterBase serves. */
public interface Host {
}
