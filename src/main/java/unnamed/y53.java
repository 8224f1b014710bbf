package unnamed;

/** The queue of pending bring-into-view requests (U, a vd2 of dm0) under its obfuscated name. */
public final class y53 {
    public Object U = new vd2();
}
