package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * The entries of the history menu of AppComposablesKt.HistorySection: choosing one hands it to
 * `onClick` and closes the menu; when `enabled`, each entry also has a button that hands it to
 * `onRemove`.
 */
class HistorySectionLambda(
    @JvmField val list: List<*>, @JvmField val scope: CoroutineScope, @JvmField val context: Context,
    @JvmField val onRemove: ActionFunction<Any?, Any?>, @JvmField val onClick: ActionFunction<Any?, Any?>,
    @JvmField val onDismiss: ValueProvider, @JvmField val enabled: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        for (entry in list) {
            DropdownMenuItem(
                text = { Text(entry.toString()) },
                onClick = { onClick.invoke(entry); onDismiss.invoke() },
                trailingIcon = if (enabled) ({ IconButton({ onRemove.invoke(entry) }) { Icon(Icons.Filled.Delete, null) } }) else null,
            )
        }
    }
}
