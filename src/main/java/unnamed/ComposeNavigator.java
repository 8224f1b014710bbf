/*
 * Navigator registered as "composable" that pushes and pops back-stack entries through the
 * NavigatorState returned by state(). Before each push, navigate adds both the current top entry
 * and the incoming entry to the transitionsInProgress set. It skips an entry that is already
 * transitioning and still on the back stack. The pendingPop flag records which kind of change came
 * last. resumeEntry puts an entry back into the transitioning set and, if the entry is in the
 * history, moves it to STARTED.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeNavigator extends Navigator {
    /**
     * Observable flag that is true only between a popBackStack call and the next navigate call.
     */
    public final MutableState pendingPop = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public final NavDestination createDestination() {
        return new ComposeDestination(this, ComposableLambdas.composable);
    }

    @Override
    public final void navigate(List entries, NavigatorExtras navigatorExtras) {
        entryLoop:
        for (BackStackEntry entry : (List<BackStackEntry>) entries) {
            NavigatorState navigatorState = state();
            ReadOnlyFlow backStack = navigatorState.backStack;
            // Throws NullPointerException for a null entry before any state is touched.
            entry.getClass();
            FlowState transitioningEntries = navigatorState.transitionsInProgress;
            Iterable $this$any$iv = (Iterable) transitioningEntries.getValue();
            // An entry that is already transitioning and on the back stack is skipped
            alreadyPushed:
            {
                if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
                    Iterator it2 = $this$any$iv.iterator();
                    do {
                        if (!it2.hasNext()) {
                            break alreadyPushed;
                        }
                    } while ((BackStackEntry) it2.next() != entry);
                    // Reached only when the entry was found, by identity, in the transitioning
                    // set; if it is also on the back stack, again by identity, it is not pushed a
                    // second time.
                    Iterable $this$any$iv2 = (Iterable) backStack.source.getValue();
                    if (!($this$any$iv2 instanceof Collection) || !((Collection) $this$any$iv2).isEmpty()) {
                        for (BackStackEntry stacked : (Iterable<BackStackEntry>) $this$any$iv2) {
                            if (stacked == entry) {
                                continue entryLoop;
                            }
                        }
                    }
                }
            }
            // Null when the back stack is empty, in which case only the new entry is marked as
            // transitioning.
            BackStackEntry previousEntry = (BackStackEntry) ListUtils.lastOrNull((List) backStack.source.getValue());
            if (previousEntry != null) {
                transitioningEntries.updateState(null, SetUtils.plus((Set) transitioningEntries.getValue(), previousEntry));
            }
            transitioningEntries.updateState(null, SetUtils.plus((Set) transitioningEntries.getValue(), entry));
            navigatorState.push(entry);
        }
        this.pendingPop.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(BackStackEntry popUpTo, boolean savedState) {
        state().popBackStack(popUpTo, savedState);
        this.pendingPop.setValue(Boolean.TRUE);
    }

    public final void resumeEntry(BackStackEntry entry) {
        NavigatorState navigatorState = state();
        entry.getClass();
        FlowState transitioningEntries = navigatorState.transitionsInProgress;
        transitioningEntries.updateState(null, SetUtils.plus((Set) transitioningEntries.getValue(), entry));
        NavigatorHistory navigatorHistory = navigatorState.historyHolder.history;
        navigatorHistory.getClass();
        // The entry has already been added to the transitioning set before this membership check
        // runs.
        if (navigatorHistory.entries.contains(entry)) {
            entry.moveToState(LifecycleState.STARTED);
            return;
        }
        ErrorUtils.illegalState("Cannot transition entry that is not in the back stack");
    }
}
