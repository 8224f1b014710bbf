package unnamed;

/** The phase an AnimationSource reports; callers only pass it on. */
public interface Phase {
}
