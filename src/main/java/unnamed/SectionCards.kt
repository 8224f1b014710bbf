/*
 * Java-callable entry to the material3 Card: runComposable supplies the composer, and the caller's
 * raw values become the Card's parameters.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 Card: its shape, container colour (a packed Color), elevation in dp, border and column content. */
object SectionCards {
    @JvmStatic
    fun card(shape: Shape, modifier: Modifier?, containerColor: Long, elevation: Float, border: BorderStroke?, content: Any,
             composer: Composer, changed: Int) = runComposable(composer) {
        // The Long is read back as a Color through its unsigned bits, because Color stores a
        // ULong. A null modifier falls back to the plain Modifier.
        Card(modifier ?: Modifier, shape, CardDefaults.cardColors(containerColor = Color(containerColor.toULong())),
            CardDefaults.cardElevation(defaultElevation = elevation.dp), border, fn<@Composable ColumnScope.() -> Unit>(content))
    }
}
