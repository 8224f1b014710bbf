package unnamed

import androidx.datastore.preferences.core.edit

/** The view model's suspend blocks launched from the screens, by [kind]: 1 stores the chosen language code. */
class ViewModelTaskCoroutine(
    val viewModel: MainViewModel,
    val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.configKeys.context.dataStore.edit { it[ConfigKeys.THEME_MODE] = value as String }
        }
    }
}
