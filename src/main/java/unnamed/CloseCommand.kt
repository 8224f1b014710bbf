/*
 * Maps the path's close command onto Compose's single PathNode.Close.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path's close. */
object CloseCommand : PathCommand {
    override val node: PathNode = PathNode.Close
}
