/*
 * Remembers a lazy list state that starts at item 0 with offset 0, wrapped in PainterState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** rememberLazyListState at the top of the list. */
public final class PainterStates {
    private PainterStates() {
    }

    public static PainterState remember(Composer composer) {
        return new PainterState(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
