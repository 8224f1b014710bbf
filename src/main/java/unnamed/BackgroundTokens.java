package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the import dialog's card reads it by. */
public final class BackgroundTokens {
    public static final Modifier DEFAULT = Modifier.Companion;

    private BackgroundTokens() {
    }
}
