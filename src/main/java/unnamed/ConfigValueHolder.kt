package unnamed

/** A Compose state under the name XraySettingsCoroutine reads (a field's text, a pending press). */
typealias ConfigValueHolder = androidx.compose.runtime.MutableState<Any?>

/** The animation spec XraySettingsCoroutine case 4 hands to ActionRunner.animateProgress; nothing is read from it. */
interface ConfigHolder

/** What XraySettingsCoroutine's last case dispatches a second after it runs (EventDispatchRoutine). */
fun interface ScopeHolder {
    suspend fun dispatch()
}

/** Runs the holder's dispatch. */
class EventDispatchRoutine(@JvmField val holder: ScopeHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = holder.dispatch()
}
