package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.SheetBottomTokens;

/** The bottom sheet's drag handle tokens: its color role, and its width and height in dp. */
public final class SheetTokens {
    public static final ColorSchemeKeyTokens dragHandleColor = SheetBottomTokens.INSTANCE.getDockedDragHandleColor();
    public static final float dragHandleWidth = 32.0f;
    public static final float dragHandleHeight = 4.0f;

    private SheetTokens() {
    }
}
