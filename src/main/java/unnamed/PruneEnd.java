package unnamed;

/** What PruneSource.next gives once nothing is waiting: the end of a drain, with the close cause if it was closed. */
public final class PruneEnd {
    public final Throwable cause;

    public PruneEnd(Throwable cause) {
        this.cause = cause;
    }
}
