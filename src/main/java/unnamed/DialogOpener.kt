/*
 * Each invoke sets the shared state to true, showing its dialog; invoke reads neither kind nor
 * context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** Opens the dialog that `state` shows. */
class DialogOpener(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>, @JvmField val context: Context) : ValueProvider {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}
