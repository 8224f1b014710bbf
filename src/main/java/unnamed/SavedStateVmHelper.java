/*
 * Attaches a view model's saved-state controller, found under a fixed tag, to a saved-state
 * registry and lifecycle when it is not yet attached. It then arranges recreation handling based
 * on the lifecycle's current state.
 */
package unnamed;

public abstract class SavedStateVmHelper {
    public static final void restoreSavedStateIfNeeded(TaggedViewModel $this$restoreSavedStateIfNeeded, SavedStates $this$lifecycleScope, LifecycleTracker registry) {
        SavedStateController vm = (SavedStateController) $this$restoreSavedStateIfNeeded.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (vm != null && !vm.attached) {
            vm.attachTo($this$lifecycleScope, registry);
            LifecycleState state = registry.currentState;
            // INITIALIZED, or any state at least STARTED, calls runOnNextRecreation immediately;
            // any state in between adds a RecreatorObserver to wait instead.
            if (state == LifecycleState.INITIALIZED || state.compareTo(LifecycleState.STARTED) >= 0) {
                $this$lifecycleScope.runOnNextRecreation();
            } else {
                registry.addObserver(new RecreatorObserver($this$lifecycleScope, registry));
            }
        }
    }
}
