package unnamed;

/** A collected Compose state as the kernel settings read it ({@link HeldState} is one). */
public interface ReadableState {
    Object getValue();
}
