package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The alignment a spaced arrangement places its group of children with when they leave room;
 * kind 20 is the top, where Arrangement.spacedBy(space) puts them.
 */
public final class SpacingAlignment implements Alignment.Vertical {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space) {
        return 0;
    }
}
