package unnamed

import androidx.compose.ui.graphics.Color

/** The warning and success colours (packed Color values) that the status local hands down. */
class StatusColors(@JvmField val warning: Long, @JvmField val success: Long) {
    companion object {
        @JvmField val DEFAULT = StatusColors(Color(0xFFB26A00).value.toLong(), Color(0xFF2E7D32).value.toLong())
    }
}
