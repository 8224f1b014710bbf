/*
 * Turns pointer enter and exit events into HoverInteraction.Enter and Exit emissions on channel,
 * which must be assigned before any event arrives. session holds the open Enter, so a second Enter
 * is not emitted while one is open, and each Exit names the Enter it closes. Pointer events launch
 * suspending emits on the node's coroutine scope. Detach and pointer-input cancellation close the
 * session through cancelSession, which uses tryEmit and so does not suspend.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class SessionController : ModifierNode(), PointerInputModifierNode {

    lateinit var channel: MutableInteractionSource
    private var session: HoverInteraction.Enter? = null

    private suspend fun ensureSession() {
        if (session == null) {
            val newSession = HoverInteraction.Enter()
            channel.emit(newSession)
            session = newSession
        }
    }

    private suspend fun releaseSession() {
        // With no open session, no Exit is emitted.
        session?.let {
            channel.emit(HoverInteraction.Exit(it))
            session = null
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is acted on, so an event that passes through every pass is handled
        // once.
        if (pass == PointerEventPass.Main) {
            when (event.type) {
                PointerEventType.Enter -> coroutineScope.launch { ensureSession() }
                PointerEventType.Exit -> coroutineScope.launch { releaseSession() }
            }
        }
    }

    override fun onDetach() {
        cancelSession()
    }

    fun cancelSession() {
        session?.let {
            channel.tryEmit(HoverInteraction.Exit(it))
            session = null
        }
    }

    override fun onCancelPointerInput() {
        cancelSession()
    }

    // The compiled forms the decompiled lambdas call: the router and an explicit continuation.
    companion object {
        /**
         * Each static wrapper passes cont to callSuspend together with a block that calls the
         * matching private suspend method.
         */
        @JvmStatic
        fun ensureSession(router: SessionController, cont: Continuation): Any? =
            callSuspend(cont) { router.ensureSession() }

        @JvmStatic
        fun releaseSession(router: SessionController, cont: Continuation): Any? =
            callSuspend(cont) { router.releaseSession() }
    }
}
