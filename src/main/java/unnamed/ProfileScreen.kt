/*
 * Wraps the selected-profile header in a clickable box, with the caller's modifier applied outside
 * it, so a tap anywhere on the header runs the given action.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The active profile's header (ProfileUiKt.SelectedProfileHeader); a click runs `onClick`. */
object ProfileScreen {
    @JvmStatic
    @Composable
    fun content(vm: MainViewModel, onClick: ValueProvider, modifier: Modifier) {
        Box(modifier.clickable { onClick.invoke() }) { ProfileUiKt.SelectedProfileHeader(vm, Modifier, androidx.compose.runtime.currentComposer, 0) }
    }
}
