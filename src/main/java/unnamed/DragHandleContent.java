/*
 * Composable content that sizes an empty Box to the captured width and height, and skips the work
 * when the runtime reports nothing has changed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the drag handle's surface: an empty box of the handle's width and height (dp). */
public final class DragHandleContent implements Function2<Composer, Integer, Unit> {
    public final float width;
    public final float height;

    public DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low changed bits equal to 2 mean the inputs are unchanged; if the composer can also
        // skip, the group is skipped and the previous box is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BoxKt.Box(SizeModifiers.size(Modifier.Companion, width, height), composer, 0);
        return Unit.INSTANCE;
    }
}
