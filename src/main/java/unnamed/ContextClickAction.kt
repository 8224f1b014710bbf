package unnamed

import android.content.Context

/** A click handler that calls `onClick`, remembered with the context it was made in. */
class ContextClickAction(@JvmField val context: Context, @JvmField val onClick: ValueProvider, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        onClick.invoke()
        return Unit
    }
}
