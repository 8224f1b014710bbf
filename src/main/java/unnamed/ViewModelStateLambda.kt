package unnamed

import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile
import java.util.UUID

/** The create dialog's confirm (kind 4): adds a new profile of that name to the stored list and closes the dialog. */
class ViewModelStateLambda(@JvmField val viewModel: MainViewModel, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : sc1 {
    override fun k(value: Any?): Any {
        val store = viewModel.profilesState
        val profile = Profile(id = UUID.randomUUID().toString(), name = value as String)
        CoroutineLauncher.launch(store.scope, null, null, ProfilesUpdateTask(store, store.state.value + profile, null, 0), 3)
        state.value = false
        return Unit
    }
}
