package unnamed;

/** A coroutine scope tied to a lifecycle (BranchedCoroutine kind 20 registers it with the lifecycle). */
public class LifecycleBoundScope {
    public final LifecycleStateRegistry registry;

    public LifecycleBoundScope(LifecycleStateRegistry registry) {
        this.registry = registry;
    }
}
