package unnamed;

/** Gives the handle that identifies it. */
public interface HandleProvider {
    Handle getHandle();
}
