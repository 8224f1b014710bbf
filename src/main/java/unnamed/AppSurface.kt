/*
 * Chooses between material3's clickable and plain Surface overloads by whether onClick is null.
 * The untyped body is cast to a composable lambda, and the colour is rebuilt from its packed Long.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The surface of the app's cards: clickable through `onClick` (sharing `source`) when there is one, plain otherwise. */
@Composable
internal fun AppSurface(onClick: Function0<*>?, modifier: Modifier, enabled: Boolean, color: Long, shape: Shape?, source: MutableInteractionSource?, body: Function2<*, *, *>) {
    // The cast is unchecked. A body of another shape fails only when Surface invokes it.
    @Suppress("UNCHECKED_CAST")
    val content = body as @Composable () -> Unit
    if (onClick != null) {
        // enabled and source take effect only on this branch. In both branches, a null shape falls
        // back to RectangleShape, and color must hold a packed Color value, whose bits toULong
        // keeps unchanged.
        Surface({ onClick.invoke() }, modifier, enabled, shape ?: RectangleShape, Color(color.toULong()), interactionSource = source, content = content)
    } else {
        Surface(modifier, shape ?: RectangleShape, Color(color.toULong()), content = content)
    }
}
