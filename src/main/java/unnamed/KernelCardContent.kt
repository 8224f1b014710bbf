package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/**
 * The kernel card's rows (KernelSelectionContent kind 0). Kind 0, the header: "Raw mode" with a
 * switch showing the raw-mode state (the surface's click, ToggleCallback, flips it). Kind 1, shown
 * in raw mode: the command line, edited into its state. The flag enables the switch and the field.
 */
class KernelCardContent(@JvmField val kind: Int, @JvmField val state: MutableStateHolder, @JvmField val enabled: BoolFlow) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val editable = enabled.value as Boolean
        if (kind == 0) {
            Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.raw_mode))
                Switch(state.value as Boolean, null, enabled = editable)
            }
        } else {
            OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth().padding(16.dp),
                enabled = editable, label = { Text(stringResource(R.string.raw_label)) })
        }
    }
}
