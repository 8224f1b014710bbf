package unnamed

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on a packed Color, under its obfuscated name. */
object ne0 {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
