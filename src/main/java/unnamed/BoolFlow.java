package unnamed;

/** A flag the kernel card reads on each pass; {@link HeldState} over a Boolean state is one. */
public interface BoolFlow {
    Object getValue();
}
