package unnamed;

/** Hands out a LifecycleHandle. */
public interface StateProvider {
    LifecycleHandle getState();
}
