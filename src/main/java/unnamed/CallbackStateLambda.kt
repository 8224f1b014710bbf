package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The name dialog's confirm button (kind 24): OK hands the trimmed name to [callback]; it is off while the name is blank. */
class CallbackStateLambda(@JvmField val kind: Int, @JvmField val callback: sc1, @JvmField val state: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val name = (state.value as String?).orEmpty().trim()
        TextButton(onClick = { callback.k(name) }, enabled = name.isNotEmpty()) { Text(stringResource(R.string.ok)) }
    }
}
