/*
 * Coroutine body that publishes a finished load into Compose state. The items list, selected set
 * and entries list captured at construction are written to their MutableStates, and the loading
 * flag is then set to false. create copies all seven captured values into a new instance bound to
 * the given continuation, and apply goes through create before running the body.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadItemsCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ArrayList items;
    public final Set selected;
    public final List entries;
    public final MutableState itemsState;
    public final MutableState selectedState;
    public final MutableState entriesState;
    public final MutableState loadingState;

    /**
     * The three data values and four states are stored as given, and create passes the same
     * references on.
     */
    public LoadItemsCoroutine(ArrayList arrayList, Set set, List list, MutableState itemsState, MutableState selectedState, MutableState entriesState, MutableState loadingState, Continuation continuation) {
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
        CoroutineScope scope = (CoroutineScope) object;
        // Each call builds a fresh instance through create and runs its body at once. The body never
        // suspends, so the result is always unit.
        LoadItemsCoroutine coroutine = (LoadItemsCoroutine) this.create((Continuation) object2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new LoadItemsCoroutine(this.items, this.selected, this.entries, this.itemsState, this.selectedState, this.entriesState, this.loadingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // ResultHelper.throwOnFailure runs before any state is written, so if it throws, none of
        // the four states change.
        ResultHelper.throwOnFailure(object);
        this.itemsState.setValue(this.items);
        this.selectedState.setValue(this.selected);
        this.entriesState.setValue(this.entries);
        // loading is cleared last, so once it reads false on this thread the items, selection and
        // entries already hold the new values.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
