/*
 * Draws a bottom sheet's drag handle as a composable and holds a few fixed sheet sizes in static
 * fields. DragHandleSheet follows the Compose restart-group protocol: it merges the caller's
 * change flags with the composer's own checks and skips the body when nothing changed. Otherwise
 * it fills in theme and token defaults, builds a padded modifier with a remembered accessibility
 * description, and draws an AppSurface whose content is a DragHandleContent lambda. Before
 * returning it registers a HandleRecompute so Compose can call it again with the resolved
 * arguments.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.symeno.app.R;
import kotlin.jvm.functions.Function1;

public final class BottomSheetDefaults
{
    /**
     * Shared instance; DragHandleSheet is an instance method, so HandleRecompute receives this
     * object to call it again.
     */
    public static final BottomSheetDefaults INSTANCE;

    static {
        INSTANCE = new BottomSheetDefaults();
        SheetWidth = 640.0f;
        HandleHeight = 56.0f;
        // PeekHeight and ExpandedHeight hold the same value, 125; all four sizes are set once at
        // class initialization.
        PeekHeight = 125.0f;
        ExpandedHeight = 125.0f;
    }

    /**
     * flags carries three bits per parameter in the Compose style, with modifier's slot starting
     * at bit 1; bit 0 decides, together with the composer, whether the defaults block is skipped.
     */
    public final void DragHandleSheet(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int flags) {
        composer.startRestartGroup(-1364277227);
        int n = flags;
        // For each parameter whose slot in flags is empty, the composer is asked: 4 in that slot
        // means changed, 2 means unchanged; a slot already filled by the caller is left as is.
        if ((flags & 0xE) == 0) n |= composer.changed(modifier) ? 4 : 2;
        if ((flags & 0x70) == 0) n |= composer.changed(width) ? 0x20 : 0x10;
        if ((flags & 0x380) == 0) n |= composer.changed(height) ? 0x100 : 0x80;
        if ((flags & 0x1C00) == 0) n |= composer.changed(shape) ? 0x800 : 0x400;
        if ((flags & 0xE000) == 0) n |= composer.changed(color) ? 0x4000 : 0x2000;
        Modifier handleModifier;
        Shape contentColorSpec;
        // The first argument is false only when all five slots read 2 (0x2 + 0x10 + 0x80 + 0x400 +
        // 0x2000 = 0x2492) and bit 0 of n is clear; shouldExecute gets that result together with
        // bit 0.
        if (composer.shouldExecute((n & 0x2493) != 0x2492, n & 1)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // caller's modifier, shape, width, height and color are used.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                handleModifier = modifier;
                contentColorSpec = shape;
            } else {
                // Otherwise all five arguments are replaced: shape from the theme's extra-large
                // shape, color from the drag-handle color token, width and height from
                // SheetTokens, and the modifier with Dimens.INSTANCE.
                contentColorSpec = MaterialTheme.INSTANCE.getShapes(composer, 6).getExtraLarge();
                color = ColorTokens.resolve(SheetTokens.dragHandleColor, composer);
                handleModifier = Dimens.INSTANCE;
                width = SheetTokens.dragHandleWidth;
                height = SheetTokens.dragHandleHeight;
            }
            composer.endDefaults();
            // The drag-handle description string is read from resources and becomes the handle's
            // semantics description.
            String string = StringResources.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(handleModifier, 0.0f, 22.0f, 1);
            boolean changed = composer.changed(string);
            Object object = composer.rememberedValue();
            // The semantics block is rebuilt only when the string differs from the last
            // composition or nothing is remembered yet, so the same DescriptionSemantics object is
            // reused otherwise.
            if (changed || object == Composer.Companion.getEmpty()) {
                object = new DescriptionSemantics(string, 1);
                composer.updateRememberedValue(object);
            }
            // The surface gets the semantics modifier, the color and the shape; its content draws
            // at the resolved width and height.
            AppSurfaceKt.AppSurface(null, SemanticsModifierKt.semantics(paddedModifier, false, (Function1)object), true, color, contentColorSpec, null, ComposableLambdas.composableLambda(-1039573072, new DragHandleContent(width, height), composer), composer, 0);
        } else {
            // A skipped body still records the incoming modifier and shape so the recompute scope
            // below captures them.
            composer.skipToGroupEnd();
            handleModifier = modifier;
            contentColorSpec = shape;
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise HandleRecompute
        // stores the resolved arguments and the original flags, not the merged n.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HandleRecompute(this, handleModifier, width, height, contentColorSpec, color, flags));
        }
    }

    public static final float SheetWidth;
    public static final float HandleHeight;
    public static final float PeekHeight;
    public static final float ExpandedHeight;
}
