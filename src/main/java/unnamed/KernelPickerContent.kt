package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The kernel picker of KernelSelectionContent kind 0 outside raw mode: one chip a kernel variant,
 * labelled from labels; a click selects the variant into selectedState. The chips are enabled
 * while enabled is true and locked is false.
 */
class KernelPickerContent(
    @JvmField val entries: EnumEntryList, @JvmField val selectedState: MutableStateHolder, @JvmField val context: Context,
    @JvmField val labels: Map<*, *>, @JvmField val locked: BoolFlow, @JvmField val enabled: BoolFlow,
    @JvmField val extraState: MutableStateHolder
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            for (entry in entries) {
                FilterChip(selectedState.value == entry, { selectedState.value = entry }, { Text(labels[entry] as String) },
                    enabled = enabled.value as Boolean && !(locked.value as Boolean))
            }
        }
    }
}
