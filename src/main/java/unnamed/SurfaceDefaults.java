package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The receiver of a Column's content. */
public final class SurfaceDefaults {
    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;
}
