package unnamed;

/** Receives the string a StringCallAction hands on. */
public interface StringTarget {
    void handle(String value);
}
