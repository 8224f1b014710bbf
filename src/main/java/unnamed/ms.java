package unnamed;

/** A release step (its a() runs it) under its obfuscated name. */
public interface ms {
    void a();
}
