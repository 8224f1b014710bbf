/*
 * Holds a LifecycleHandle set at construction and returns it as the StateProvider's state.
 */
package unnamed;

public final class StateHolder implements StateProvider {

    public final LifecycleHandle state;

    public StateHolder(LifecycleHandle state) {
        this.state = state;
    }

    @Override
    public final LifecycleHandle getState() {
        return this.state;
    }
}
