/*
 * Holds every argument of one ColorStyledSurface.styledSurface call so that the call can be
 * repeated for a recomposition. invoke passes the captured values straight back in with the
 * composer it is given, in the order styledSurface declares them rather than in field order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorStyledSurface.styledSurface: reruns it with the captured arguments. */
public final class StyledSurfaceRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final PainterState painter;
    public final EdgeValues borderWidth;
    public final LayoutSpec shape;
    public final AlignmentSpec contentStyle;
    public final FloatAnimation shadowElevation;
    public final boolean enabled;
    public final StyleEffect borderStyle;
    public final ActionFunction content;
    public final int flags1;
    public final int flags0;

    public StyledSurfaceRestart(Modifier modifier, PainterState painter, EdgeValues borderWidth, LayoutSpec shape, AlignmentSpec contentStyle,
            FloatAnimation shadowElevation, boolean enabled, StyleEffect borderStyle, ActionFunction content, int flags1, int flags0) {
        this.modifier = modifier;
        this.painter = painter;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.contentStyle = contentStyle;
        this.shadowElevation = shadowElevation;
        this.enabled = enabled;
        this.borderStyle = borderStyle;
        this.content = content;
        this.flags1 = flags1;
        this.flags0 = flags0;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the low bit of flags1 before updateChangedFlags marks the rerun as forced, so it
        // redraws rather than skipping; for example, flags1 6 becomes 7. flags0 is passed back
        // unchanged.
        ColorStyledSurface.styledSurface(RecomposeScopeImplKt.updateChangedFlags(flags1 | 1), flags0, contentStyle, borderStyle, shape, shadowElevation, content,
                composer, painter, modifier, borderWidth, enabled);
        return Unit.INSTANCE;
    }
}
