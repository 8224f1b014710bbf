package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * The Composer under the name the icon lambdas hold it by (Composer is sealed, so this wraps the
 * real one [c]): its calls under the names these lambdas use, each handed on to [c].
 */
@OptIn(InternalComposeApi::class)
class UiComposer(@JvmField val c: Composer) {
    /** shouldExecute with its arguments in the decompiled order. */
    fun shouldRender(changedBit: Int, parametersChanged: Boolean): Boolean = c.shouldExecute(parametersChanged, changedBit)

    fun skipGroup() = c.skipToGroupEnd()

    fun readLocal(key: LocalKey): Any? = c.consume(key.local)

    fun localsSnapshot(): CompositionLocalMap = c.currentCompositionLocalMap

    fun beginNode() = c.startNode()

    fun <T> makeNode(factory: () -> T) = c.createNode(factory)

    fun reuseNode() = c.useNode()

    /** Ends the current group; true ends the node that [beginNode] opened. */
    fun finishGroup(node: Boolean) = if (node) c.endNode() else c.endReplaceGroup()

    companion object {
        /** The composer a lambda was handed, as a UiComposer; anything else as it is. */
        @JvmStatic
        fun wrap(value: Any?): Any? = if (value is Composer) UiComposer(value) else value
    }
}
