/*
 * Turns an IndexedContent render call into a two-argument function that is called with a composer
 * and changed flags. The first constructor sets mode 0 and stores its int argument as memIdx; the
 * second sets mode 1. Both modes render the item at memIdx with params and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableHelper implements BinaryFunction {
    public final int i;
    public final IndexedContent owner;
    public final int memIdx;
    public final Object params;

    public ComposableHelper(int i, IndexedContent owner, Object params) {
        this.i = 0;
        this.owner = owner;
        this.memIdx = i;
        this.params = params;
    }

    @Override
    public Object apply(Object composer, Object t2) {
        int i = this.i;
        IndexedContent owner = this.owner;
        Object Params = this.params;
        int memIdx = this.memIdx;

        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                Composer composer1 = (Composer) composer;
                int int$composable = ((Integer) t2).intValue();
                // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest
                // bit: flags 2 give false and 0, and flags 3 give true and 1. When it returns
                // false, skipToGroupEnd runs instead of render.
                if (composer1.shouldExecute((int$composable & 3) != 2, int$composable & 1)) {
                    owner.render(memIdx, Params, composer1, 0);

                } else {
                    composer1.skipToGroupEnd();
                }

                return unit;

            default:
                unit = Unit.INSTANCE;
                composer1 = (Composer) composer;
                owner.render(memIdx, Params, composer1, ModifierFactory.changedFlags(1));
                return unit;
        }
    }

    public ComposableHelper(IndexedContent owner, int index, Object params, int i) {
        this.i = 1;
        this.owner = owner;
        this.memIdx = index;
        this.params = params;
    }

}
