package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** One command of a vector path ([PathCommands]) as the compose PathNode it stands for. */
interface PathCommand {
    val node: PathNode
}
