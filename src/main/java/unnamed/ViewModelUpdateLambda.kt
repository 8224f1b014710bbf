package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** The view model's store write launched after a change of its state; kind 4 stores the excluded apps. */
class ViewModelUpdateLambda(
    private val viewModel: MainViewModel,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 4) ConfigKeys(viewModel.getApplication()).saveExcludedApps(value as Set<String>)
    }
}

/** A view model's own scope, under the name the decompiled launches use. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
