package unnamed;

/** A failure of a dispatcher while it ran a coroutine; cause is what it threw. */
public final class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
