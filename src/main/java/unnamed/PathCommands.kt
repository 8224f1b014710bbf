package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A vector path under construction (compose's PathBuilder): its commands, in order. */
class PathCommands(capacity: Int) {
    @JvmField val nodes = ArrayList<PathCommand>(capacity)

    /** reflectiveCurveToRelative: a smooth relative cubic curve. */
    fun smoothCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes.add(object : PathCommand {
            override val node: PathNode = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
        })
    }
}
