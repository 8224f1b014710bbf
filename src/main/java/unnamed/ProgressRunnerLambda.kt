package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The per-app screen's loader, a suspending function: runConfigLoading (ProgressRunner.kt, not in
 * the build) with the screen's states: loading on, then [ConfigLoadingCoroutine] reads the
 * installed apps off the main thread and sets the lists, the selection and loading off.
 */
class ProgressRunner(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val excludedApps: MutableState<Any?>,
    @JvmField val settings: MutableState<Any?>,
    @JvmField val deviceApps: MutableState<Any?>,
    @JvmField val selection: MutableState<Any?>,
    @JvmField val visibleApps: MutableState<Any?>,
    @JvmField val context: Context,
) : ActionFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = callSuspend(continuation as Continuation) {
        loading.value = true
        withContext(Dispatchers.IO, ConfigLoadingCoroutine(null, excludedApps, settings, deviceApps, selection, visibleApps,
            loading as MutableState<Boolean>, context))
    }
}
