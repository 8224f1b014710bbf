package unnamed;

import androidx.compose.ui.unit.Density;

/** The size of a shape's corner, in pixels, for a shape of the given packed size. */
public interface CornerSizing {
    float toPx(long shapeSize, Density density);
}
