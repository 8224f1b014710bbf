@file:JvmName("ColorAlpha")

package unnamed

import androidx.compose.ui.graphics.Color

/** The colour with its alpha replaced (ColorValue.withAlpha, for Java callers). */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
