/*
 * Calls Material3's clickable Surface from a Java-style signature by turning the packed long back
 * into a Color and wrapping onClick and content for it.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The clickable material3 Surface under its obfuscated name; bit 2 of mask leaves it enabled. */
object lq3 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any, composer: he1, changed: Int, mask: Int,
    ) = runComposable(composer.c) {
        // A mask with the 4 bit set forces enabled to true whatever the enabled argument says; for
        // example, mask 4 with enabled false still gives an enabled Surface.
        Surface(onClick = { onClick.invoke() }, modifier = modifier, enabled = mask and 4 != 0 || enabled, shape = shape,
            color = Color(color.toULong()), content = fn<@Composable () -> Unit>(content))
    }
}
