/*
 * A stateless singleton receiver for column content: each ColumnScope modifier method forwards to
 * Compose's ColumnScopeInstance, so content written against it gets the runtime's own weight and
 * alignment behaviour. ROW gives row content the runtime's RowScope.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/** The receiver handed to a column's content: the runtime's ColumnScope; ROW is the runtime's RowScope. */
public final class GenericHelper implements ColumnScope, SurfaceContentScope {
    /**
     * The one shared instance; the class has no fields of its own to vary.
     */
    public static final GenericHelper INSTANCE = new GenericHelper();
    public static final RowScope ROW = RowScopeInstance.INSTANCE;

    private GenericHelper() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // weight splits the column's leftover height by ratio, for example weights 1 and 2 over
        // 300dp give 100dp and 200dp; fill true makes the child take its whole share.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        // Lines the child up horizontally with its siblings along the given vertical alignment
        // line.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        // The block reads the measured child and returns the x position to align by.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
