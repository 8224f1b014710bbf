package unnamed;

/** A releasable player; prepared is cleared before it is released. */
public abstract class Player implements Releasable {
    public boolean prepared;

    public abstract void release();
}
