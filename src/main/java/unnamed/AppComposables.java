/*
 * Composes one small piece of UI from a stored string when the runtime calls apply with a Composer
 * and a changed-flags integer, and kind chooses which piece. Kind 0 draws a three-dot vertical
 * icon and hands the text to IconComposable.render; the icon is built once into IconCache.moreVert
 * and reused. Kind 5 renders a formatted string resource with the text as its argument. Kind 6
 * renders a log line and never skips. Every other kind renders the text unchanged. Each branch
 * except kind 6 asks the composer whether it must run, and otherwise calls skipToGroupEnd so the
 * group stays balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.symeno.app.R;

import java.util.ArrayList;

public final class AppComposables implements BinaryFunction {
    /**
     * Selects the branch in apply: values 0 through 7 each have their own case, and any other
     * value takes the default text branch.
     */
    public final int kind;
    /**
     * The string each branch renders; kind 5 uses it as the format argument.
     */
    public final String text;

    /**
     * The byte argument only tells this constructor apart from the two-argument one; kind is
     * stored as given.
     */
    public AppComposables(String text, int kind, byte b) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Sets kind to 6 whatever int is passed, so instances built this way always compose the log
     * line branch.
     */
    public AppComposables(String text, int kind) {
        this.kind = 6;
        this.text = text;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int i = this.kind;
        String text = this.text;
        // $composed stays false, so the first argument to shouldExecute is false exactly when the
        // low two bits of the changed flags equal 2. For example, $changed 6 gives 6 & 3 = 2 and
        // lets the composer skip, while 4 gives 0 and forces the body to run.
        boolean $composed = false;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    // The icon is built only on first use and stored in IconCache.moreVert, so
                    // later compositions reuse the same vector.
                    VectorIcon icon = IconCache.moreVert;
                    if (icon == null) {
                        // The viewport is 24 by 24. The path below is three closed circles of
                        // radius 2 centred at x 12 and y 6, 12 and 18. The first circle starts at
                        // its bottom point and the other two at their top point, each traced with
                        // one relative curve and three smooth curves.
                        VectorBuilder builder = new VectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorValue.DEFAULT_FILL);
                        PathCommands path = new PathCommands(3);
                        ArrayList nodes = (ArrayList) path.nodes;
                        nodes.add(new MoveCommand(12.0F, 8.0F));
                        nodes.add(new CurveByCommand(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
                        path.smoothCurveBy(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.smoothCurveBy(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.smoothCurveBy(0.9F, 2.0F, 2.0F, 2.0F);
                        CloseCommand close = CloseCommand.INSTANCE;
                        nodes.add(close);
                        nodes.add(new MoveCommand(12.0F, 10.0F));
                        nodes.add(new CurveByCommand(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
                        path.smoothCurveBy(0.9F, 2.0F, 2.0F, 2.0F);
                        path.smoothCurveBy(2.0F, -0.9F, 2.0F, -2.0F);
                        path.smoothCurveBy(-0.9F, -2.0F, -2.0F, -2.0F);
                        nodes.add(close);
                        nodes.add(new MoveCommand(12.0F, 16.0F));
                        nodes.add(new CurveByCommand(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
                        path.smoothCurveBy(0.9F, 2.0F, 2.0F, 2.0F);
                        path.smoothCurveBy(2.0F, -0.9F, 2.0F, -2.0F);
                        path.smoothCurveBy(-0.9F, -2.0F, -2.0F, -2.0F);
                        nodes.add(close);
                        // Guards the rule stated in the message: one builder yields one vector, so
                        // a consumed builder is rejected before the path is added.
                        if (builder.consumed) {
                            Errors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // The single path is appended, with an empty name, to the last group in
                        // the builder's group list, and then build produces the vector.
                        ArrayList groups = builder.groups;
                        ((VectorGroup) groups.get(groups.size() - 1)).children
                                .add(new VectorPath("", nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
                        icon = builder.build();
                        IconCache.moreVert = icon;
                    }
                    // The cached icon and the text go to the icon renderer; the remaining
                    // arguments are left at their defaults.
                    IconComposable.render(icon, this.text, null, 0L, $composer, 0);

                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);

                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);

                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);

                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);
                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    // The string resource is formatted with text as its only argument before being
                    // passed to the text renderer.
                    TextComposable.render(StringResources.format(R.string.warn_unsupported_arch_desc, new Object[] {text}, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);
                    return unit;
                } else {
                    $composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 6: {
                Composer $composer = (Composer) p1;
                // This branch ignores the changed flags and never skips; it always composes
                // LogLine with the flags value from ModifierFactory.changedFlags(1).
                int $dirty = (Integer) p2;
                LogComponents.LogLine(text, $composer, ModifierFactory.changedFlags(1));
                return unit;
            }
            case 7: {
                Composer actualActions = (Composer) p1;
                int $changed = (Integer) p2;
                if (actualActions.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actualActions, 0, 0, 0x3FFFE);
                    return unit;
                } else {
                    actualActions.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                Composer actualActions = (Composer) p1;
                int $changed = (Integer) p2;
                if (actualActions.shouldExecute(($changed & 3) != 2 ? true : $composed, $changed & 1)) {
                    TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actualActions, 0, 0, 0x3FFFE);
                    return unit;
                } else {
                    actualActions.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
