package unnamed;

import androidx.compose.runtime.Composer;

/** The app's rounded card surface under the name the kernel settings call it by. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void RoundedSurface(boolean topRounded, boolean bottomRounded, long containerColor, androidx.compose.ui.Modifier modifier,
            ValueProvider onClick, boolean disabled, ComposableFunction0 body, Composer composer, int flags, int flags1) {
        AppComposablesKt.RoundedSurface(topRounded, bottomRounded, containerColor, modifier, onClick, disabled, body, composer, flags, flags1);
    }
}
