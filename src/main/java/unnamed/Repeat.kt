package unnamed

import androidx.compose.animation.core.RepeatMode

/** How a repeating animation starts each iteration: Compose's RepeatMode. */
enum class Repeat(val mode: RepeatMode) {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse)
}
