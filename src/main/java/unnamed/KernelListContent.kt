package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The kernel list of KernelSelectionContent kind 0 in raw mode: one radio row a kernel variant,
 * labelled from labels; a click selects the variant into selectedState. The flag enables the rows.
 */
class KernelListContent(
    @JvmField val entries: EnumEntryList, @JvmField val selectedState: MutableStateHolder, @JvmField val context: Context,
    @JvmField val labels: Map<*, *>, @JvmField val enabled: BoolFlow, @JvmField val extraState: MutableStateHolder
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            for (entry in entries) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selectedState.value == entry, { selectedState.value = entry }, enabled = enabled.value as Boolean)
                    Text(labels[entry] as String)
                }
            }
        }
    }
}
