package unnamed;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** LazyColumn with the list's state, padding, arrangement, alignment, fling and scroll switch; its overscroll is the platform's. */
public final class StyledSurfaceImpl {
    private StyledSurfaceImpl() {
    }

    public static void render(int flags, int flags1, AlignmentSpec alignment, StyleEffect overscroll, LayoutSpec arrangement, FloatAnimation fling,
            ActionFunction content, Composer composer, PainterState state, Modifier modifier, EdgeValues padding, boolean enabled) {
        LazyDslKt.LazyColumn(modifier, state.getState(), padding, false, arrangement, alignment, fling, enabled,
                OverscrollKt.rememberOverscrollEffect(composer, 0), content, composer, 0, 0);
    }
}
