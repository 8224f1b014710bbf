package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements under the names the code reads them by; ACTION_ROW puts a row's buttons at its end. */
public final class Arrangements {
    public static final Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final ArrangementSpec start = new ArrangementSpec(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Horizontal ACTION_ROW = Arrangement.INSTANCE.getEnd();
}
