/*
 * Wraps a point as a Compose vector path moveTo node.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path's moveTo. */
class MoveCommand(x: Float, y: Float) : PathCommand {
    override val node: PathNode = PathNode.MoveTo(x, y)
}
