package unnamed

/** What a screen is asked to do: navigate, open a dialog, show a message or an error. */
interface ScreenEvent

data class NavigateEvent(val route: String) : ScreenEvent

data class DialogEvent(val dialog: String) : ScreenEvent

data class MessageEvent(val text: String) : ScreenEvent

/** Does what a [ScreenEvent] asks; an error is an [ErrorEvent]. */
interface ScreenEventHandler {
    fun handleNavigate(event: NavigateEvent)
    fun handleDialog(event: DialogEvent)
    fun handleMessage(event: MessageEvent)
    fun handleError(event: ErrorEvent)
}
