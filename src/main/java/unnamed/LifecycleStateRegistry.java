package unnamed;

/** A lifecycle: its current state and the observers it tells of each change. */
public abstract class LifecycleStateRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public abstract void addObserver(Object observer);
}
