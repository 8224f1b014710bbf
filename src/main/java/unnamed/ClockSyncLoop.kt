/*
 * Runs one of two pointer-input loops chosen by kind: kind 0 handles a single press, and any other
 * value reports a press-state Boolean to action for every event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

private class ClockSyncLoop(
    private val action: (Any) -> Unit,
    private val kind: Int
) {
    suspend fun AwaitPointerEventScope.run() {
        if (kind == 0) {
            val down = awaitFirstDown()
            down.consume()
            action(down.position)
            waitForUpOrCancellation(PointerEventPass.Main)?.consume()
        } else {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // The Initial pass sees events before child handlers, and nothing is consumed in
                // this branch.
                action(!PointerEventChecks.isReleased(event))
            }
        }
    }
}
