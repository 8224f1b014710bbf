package unnamed;

/** Told the result of an operation once it is over. */
public interface Callback {
    void onResult(Object result);
}
