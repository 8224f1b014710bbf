/*
 * Replays a text-field composable call: it captures every argument of TextComposable2.textField
 * along with its change and default flags. When invoked with a composer it calls textField again
 * with the same captured values, fitting the shape of a Compose restart lambda.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;

public final class ComposeCallSite implements BinaryFunction {
    /**
     * changed, defaultFlags and changed1 are the flag words of the captured call; the first two
     * are repacked in apply, the third is passed on as it was.
     */
    public final int changed;
    public final int changed1;
    public final Shape colorSpec;
    public final BinaryFunction header;
    public final boolean showDragHandle;
    public final BinaryFunction body;
    public final KeyboardActions focusState;
    public final int minWidth;
    public final VisualTransformation requirement;
    public final boolean focused;
    public final Modifier modifier;
    public final int defaultFlags;
    public final ActionFunction sheetState;
    public final TextStyle serverInfo;
    public final boolean dragEnabled;
    public final String name;
    public final BinaryFunction footer;
    public final int maxWidth;
    public final boolean gesturesEnabled;
    public final KeyboardOptions keyboardOptions;
    public final ThemeSpec themeSpec;

    /**
     * Arguments arrive in the order textField takes them, followed by the three flag words.
     */
    public ComposeCallSite(
            String name,
            ActionFunction sheetState,
            Modifier modifier,
            boolean dragEnabled,
            boolean showDragHandle,
            TextStyle serverInfo,
            BinaryFunction header,
            BinaryFunction body,
            BinaryFunction footer,
            boolean gesturesEnabled,
            VisualTransformation requirement,
            KeyboardOptions keyboardOptions,
            KeyboardActions focusState,
            boolean focused,
            int minWidth,
            int maxWidth,
            Shape colorSpec,
            ThemeSpec themeSpec,
            int changed,
            int defaultFlags,
            int changed1
    ) {
        this.name = name;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.dragEnabled = dragEnabled;
        this.showDragHandle = showDragHandle;
        this.serverInfo = serverInfo;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.gesturesEnabled = gesturesEnabled;
        this.requirement = requirement;
        this.keyboardOptions = keyboardOptions;
        this.focusState = focusState;
        this.focused = focused;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.colorSpec = colorSpec;
        this.themeSpec = themeSpec;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is forced on in the first flag word before packing, the Compose sign that the call
        // must run rather than be skipped.
        int n = unnamed.ModifierFactory.pack(this.changed | 1);
        // defaultFlags is packed without any bit changed.
        int n2 = unnamed.ModifierFactory.pack(this.defaultFlags);
        // The composer passed to apply replaces the one from the original call; every other
        // argument is the captured value.
        unnamed.TextComposable2.textField(
                this.name, this.sheetState,
                this.modifier, this.dragEnabled, this.showDragHandle,
                this.serverInfo, this.header, this.body, this.footer,
                this.gesturesEnabled, this.requirement, this.keyboardOptions, this.focusState,
                this.focused, this.minWidth, this.maxWidth, this.colorSpec,
                this.themeSpec, composer, n, n2,
                this.changed1);
        // Returns Unit, since the function's result carries no value here.
        return Unit.INSTANCE;
    }
}
