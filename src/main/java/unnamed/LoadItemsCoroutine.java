package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Publishes loaded results into the state holders, then clears the loading flag.
 */
public final class LoadItemsCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ArrayList items;
    public final Set selected;
    public final List entries;
    public final MutableStateHolder itemsState;
    public final MutableStateHolder selectedState;
    public final MutableStateHolder entriesState;
    public final MutableStateHolder loadingState;

    public LoadItemsCoroutine(ArrayList arrayList, Set set, List list, MutableStateHolder itemsState, MutableStateHolder selectedState, MutableStateHolder entriesState, MutableStateHolder loadingState, an0 continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.selected = set;
        this.entries = list;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.entriesState = entriesState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        io0 scope = (io0) object;
        // Each call builds a fresh instance through s and runs its body at once. The body never
        // suspends, so the result is always unit.
        LoadItemsCoroutine coroutine = (LoadItemsCoroutine) this.s((an0) object2, scope);
        y34 unit = y34.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final an0 s(an0 continuation, Object object) {
        return new LoadItemsCoroutine(this.items, this.selected, this.entries, this.itemsState, this.selectedState, this.entriesState, this.loadingState, continuation);
    }

    @Override
    public final Object u(Object object) {
        ResultHelper.d(object);
        this.itemsState.setValue(this.items);
        this.selectedState.setValue(this.selected);
        this.entriesState.setValue(this.entries);
        // The loading flag is cleared last, after the three values are set.
        this.loadingState.setValue(Boolean.FALSE);
        return y34.a;
    }
}
