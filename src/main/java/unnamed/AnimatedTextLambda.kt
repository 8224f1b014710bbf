/*
 * Draws the text that AnimatedContent hands to its content lambda for each target state. Every
 * other argument comes from the stored colour, weight, alignment, overflow, wrapping, line limit
 * and style.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Content of AppComposablesKt.AnimatedTextLabel: the current text with the label's colour, weight, alignment, overflow, wrapping, line limit and style. */
class AnimatedTextLambda(
    @JvmField val color: Long, @JvmField val fontWeight: TextAlignEnum?, @JvmField val textAlign: TextStyleFactory?, @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean, @JvmField val maxLines: Int, @JvmField val style: TextColorToken?,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    /**
     * The target arrives as Any?. The cast to String throws for a null target or for any other
     * type.
     */
    override fun invoke(scope: AnimatedContentScope, text: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        // The last word starts at 0x890A. It gains bit 64 when fontWeight is null, 1024 when
        // textAlign is null and 0x20000 when style is null. With only style null, it is 0x890A |
        // 0x20000 = 0x2890A.
        TextComposable.text(text as String, null, color, 0L, fontWeight, 0L, textAlign, 0L, overflow, softWrap, maxLines, 1, style,
            currentComposer, 0, 0, 0x890A or (if (fontWeight == null) 64 else 0) or (if (textAlign == null) 1024 else 0) or (if (style == null) 0x20000 else 0))
    }
}
