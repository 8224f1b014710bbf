package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import kotlin.math.abs

/**
 * Compose's infinite repeatable spec. startOffset is a packed StartOffset: its magnitude is the
 * offset in milliseconds, a negative value delays the start and a positive one fast-forwards.
 */
class RepeatingSpec(val animation: DurationBasedSpec, val repeat: Repeat, val startOffset: Long) :
    AnimationSpec<Any?> by InfiniteRepeatableSpec(
        animation,
        repeat.mode,
        StartOffset(abs(startOffset).toInt(), if (startOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay)
    )
