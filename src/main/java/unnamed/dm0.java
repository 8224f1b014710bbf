package unnamed;

/** One bring-into-view request: a gives the bounds, b is resumed (h) once they are in view. */
public final class dm0 {
    public qc1 a;
    public Waiter b;

    /** The suspended caller of a request. */
    public interface Waiter {
        void h(Object result);
    }
}
