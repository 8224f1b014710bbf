/*
 * Holds composable slot lambdas that capture nothing. Each is created once, so every use passes
 * the same instance instead of a new lambda on each recomposition.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The profile screens' fixed slots: the header's icon and the delete dialogs' text. */
object ProfileUiComposableSingletons {
    @JvmField val headerIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    @JvmField val profileDialogText: @Composable () -> Unit = { Text(stringResource(R.string.profile_delete_text)) }
    /**
     * Both delete dialogs show the same string resource.
     */
    @JvmField val profilesDialogText: @Composable () -> Unit = { Text(stringResource(R.string.profile_delete_text)) }
}
