/*
 * Wraps material3's OutlinedIconButton so callers that hold a ValueProvider click action and
 * untyped content can draw it. The shape, colours, border and interaction source pass straight
 * through.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 OutlinedIconButton with every parameter given (StringResources.renderIcon hands on to it). */
internal object IconButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlined(onClick: ValueProvider, modifier: Modifier, enabled: Boolean, shape: Shape, colors: IconButtonColors, border: BorderStroke?,
                 interactionSource: MutableInteractionSource?, content: Any, composer: he1, changed: Int) = runComposable(composer.c) {
        // The ValueProvider is wrapped in a lambda to fit OutlinedIconButton's onClick. content is
        // cast without a check, so callers must pass a composable lambda.
        OutlinedIconButton({ onClick.invoke() }, modifier, enabled, shape, colors, border, interactionSource, content as @Composable () -> Unit)
    }
}
