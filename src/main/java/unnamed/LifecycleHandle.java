package unnamed;

/** The state a StateProvider hands out; nothing calls a member of it. */
public interface LifecycleHandle {
}
