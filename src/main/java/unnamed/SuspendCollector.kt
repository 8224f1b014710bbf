package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource under the name the code declares it by; [create] makes one. */
interface SuspendCollector : MutableInteractionSource {
    companion object {
        @JvmStatic fun create(): SuspendCollector = Source(MutableInteractionSource())
    }

    private class Source(source: MutableInteractionSource) : SuspendCollector, MutableInteractionSource by source
}
