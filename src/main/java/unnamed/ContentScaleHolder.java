package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment as the route details declare it ({@link IconColorToken} is one). */
public interface ContentScaleHolder extends Alignment.Vertical {
}
