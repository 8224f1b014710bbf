package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the code reads it by. */
public final class Dimens {
    public static final Modifier INSTANCE = Modifier.Companion;

    private Dimens() {
    }
}
