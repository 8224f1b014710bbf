/*
 * Composable body with two forms chosen by mode. Mode 0 renders an icon button through
 * StringResources.renderIcon, using leadingIcon as the click handler, enabling it only when
 * leadingIcon is non-null, and building both color arguments from tint. Mode 1 forwards a text,
 * the modifier, leading and trailing providers and tint to LabelRenderer.render. The fields label
 * and content hold a String and a ValueProvider in mode 1 but a SuspendCollector and a
 * ComposableFunction0 in mode 0, and apply casts them back to match.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabeledIconContent implements BinaryFunction {
    public final int mode;
    public final ValueProvider leadingIcon;
    public final Object label;
    public final long tint;
    public final Modifier modifier;
    public final Object content;

    /**
     * Mode 1 constructor: string becomes label and trailing becomes content.
     */
    public LabeledIconContent(String string, Modifier modifier, ValueProvider leadingIcon, ValueProvider trailing, long tint, int variant) {
        this.mode = 1;
        this.label = string;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.content = trailing;
        this.tint = tint;
    }

    /**
     * Mode 0 constructor: collector is kept in label and body in content, and leadingIcon may be
     * null.
     */
    public LabeledIconContent(ValueProvider leadingIcon, long tint, Modifier modifier, SuspendCollector collector, ComposableFunction0 body) {
        this.mode = 0;
        this.leadingIcon = leadingIcon;
        this.tint = tint;
        this.modifier = modifier;
        this.label = collector;
        this.content = body;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Object unit = y34.a;
        switch (this.mode) {
            case 0: {
                SuspendCollector collector = (SuspendCollector) this.label;
                ComposableFunction0 body = (ComposableFunction0) this.content;
                he1 composer = he1.of((Composer) object);
                int changed = (Integer) object2;
                // The body runs unless the low two bits of changed equal 2 and composer.c allows
                // skipping; otherwise only composer.U() runs.
                if (composer.c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TintSpec shape = ColorDefaults.tint(24.0F);
                    ValueProvider qc = this.leadingIcon;
                    ValueProvider onClick;
                    // With no leadingIcon, the ConfigHolder2(21) built when composer.O() returns
                    // ThemeDefaults.EMPTY serves as the click handler. renderIcon therefore always
                    // receives a non-null handler, while bl passes false for the enabled argument.
                    if (qc == null) {
                        composer.a0(32437523);
                        Object remembered = composer.O();
                        if (remembered == ThemeDefaults.EMPTY) {
                            remembered = new ConfigHolder2(21);
                            composer.j0(remembered);
                        }
                        onClick = (ValueProvider) remembered;
                        composer.p(false);
                    } else {
                        composer.a0(-691690630);
                        composer.p(false);
                        onClick = qc;
                    }
                    boolean bl = qc != null;
                    long tint = this.tint;
                    // Both color arguments are the same tint value.
                    IconButtonColors colors = LayoutHelper.intrinsicSize(tint, tint, composer);
                    ComposableFunction0 iconContent = ComposableLambdas.d(477234274, new RowContentLambda(body, 0), composer);
                    StringResources.renderIcon(onClick, this.modifier, bl, shape, colors, null, collector, iconContent, composer, 100663296);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                String text = (String) this.label;
                ValueProvider trailing = (ValueProvider) this.content;
                he1 composer = he1.of((Composer) object);
                ((Integer) object2).getClass();
                // The incoming changed value is only unboxed and null-checked on the line above;
                // render gets the flags from Dimens.updateChangedFlags(1) instead.
                int flags = Dimens.updateChangedFlags(1);
                LabelRenderer.render(text, this.modifier, this.leadingIcon, trailing, this.tint, composer, flags);
                return unit;
            }
        }
    }
}
