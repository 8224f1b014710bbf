package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker of an empty remembered slot, under the name ConnectionScreenContent reads it by. */
public final class EmptySlot {
    public static final Object INSTANCE = Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
