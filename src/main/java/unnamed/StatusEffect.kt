package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of AppComposablesKt.UpdateStatusRow, run when the status changes: an available
 * release puts its notes into `notes`; idle and up to date clear them. (The same body as
 * BranchedCoroutine's kind 16, which is not in the build.)
 */
class StatusEffect(@JvmField val status: UpdateStatus, @JvmField val notes: MutableState<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) :
    ContentFunction<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        if (status is UpdateAvailable) notes.value = status.releaseNotes
        else if (status is UpdateIdle || status is UpToDate) notes.value = ""
        return Unit
    }
}
