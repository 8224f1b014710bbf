/*
 * Java-callable vertical scrolling with the given ScrollState; enabled, fling and reverse keep
 * their defaults.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** verticalScroll with its defaults. */
object ScrollModifiers {
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
