package unnamed

import androidx.compose.ui.graphics.Color

/** Colour helpers on packed Color values. */
object ColorValue {
    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
