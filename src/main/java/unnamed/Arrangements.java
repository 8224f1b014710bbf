package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Vertical arrangements under the names the code reads them by. */
public final class Arrangements {
    public static final Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
