package unnamed

import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile

/** The rename (mode 0) and clone (mode 1) dialogs' confirm: ProfileEditor's work under the name ProfileUiKt creates. */
class ProfileNameConfirmLambda(viewModel: MainViewModel, profile: Profile, target: MutableState<Any?>, mode: Int) : sc1 {
    private val editor = ProfileEditor(viewModel, profile, target, mode)

    override fun k(value: Any?): Any = editor.invoke(value as String?)
}
