package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile

/**
 * The click of a dialog's confirm button, chosen by kind. 17: the profile dialog's save, which
 * writes the edited profile into the stored list (in place of the one with its id, else appended)
 * and marks the state saved. 22: the Xray screen's apply of the proxy authentication toggle.
 */
class ClickLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
    @JvmField val viewModel: MainViewModel,
    @JvmField val profile: Profile?,
    @JvmField val context: Context?,
) : ValueProvider {
    constructor(kind: Int, saved: XrayConfigState, viewModel: MainViewModel, profile: Profile) : this(kind, saved.asAny(), viewModel, profile, null)
    constructor(state: XrayConfigState, viewModel: MainViewModel, context: Context, kind: Int) : this(kind, state.asAny(), viewModel, null, context)

    override fun invoke(): Any {
        when (kind) {
            17 -> {
                val edited = profile!!
                val store = viewModel.profilesState
                val current = store.state.value
                val list = if (current.any { it.id == edited.id }) current.map { if (it.id == edited.id) edited else it } else current + edited
                CoroutineLauncher.launch(store.scope, null, null, ProfilesUpdateTask(store, list, null, 1), 3)
                state.value = true
            }
            else -> viewModel.setXrayConfig(viewModel.xrayConfig.value.copy(isProxyAuthEnabled = state.value as Boolean))
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun XrayConfigState.asAny(): MutableState<Any?> = this as MutableState<Any?>
