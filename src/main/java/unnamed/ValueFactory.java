package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Lambda group of small functions, chosen by kind. Kind 20: the alignment of a spaced
 * arrangement, (spare space, layout direction) to the offset of the children: the start, 0.
 */
public final class ValueFactory implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        return 0;
    }
}
