package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Window insets under the names the library code gives their sides: minIntrinsicWidth is the top,
 * minIntrinsicHeight the bottom, measureWidth the left and measureHeight the right side.
 */
public interface IntrinsicSizer extends WindowInsets {
    int minIntrinsicWidth(Density density);

    int minIntrinsicHeight(Density density);

    int measureWidth(Density density, LayoutDirection layoutDirection);

    int measureHeight(Density density, LayoutDirection layoutDirection);

    @Override
    default int getTop(Density density) {
        return minIntrinsicWidth(density);
    }

    @Override
    default int getBottom(Density density) {
        return minIntrinsicHeight(density);
    }

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return measureWidth(density, layoutDirection);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return measureHeight(density, layoutDirection);
    }
}
