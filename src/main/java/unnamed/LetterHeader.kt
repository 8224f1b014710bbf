/*
 * Draws one letter as a group header inside a lazy list item; the item scope argument is not read.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The per-app list's group header (LazyItemScope content): the group's letter. */
class LetterHeader(@JvmField val letter: Char) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        // Indented 28 dp from the start with 12 dp above and 4 dp below, in labelLarge and the
        // theme's primary colour, a packed Long turned into a Color.
        Text(letter.toString(), Modifier.padding(start = 28.dp, top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.labelLarge,
            color = Color(AppLocals.theme.current.colors.primary.toULong()))
    }
}
