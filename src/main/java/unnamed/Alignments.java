package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments under the names the code reads them by. */
public final class Alignments {
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
