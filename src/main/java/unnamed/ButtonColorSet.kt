package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** A button's colours (packed Color values), as material3's ButtonColors. */
class ButtonColorSet(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long) {
    /** A copy where each unspecified (16) colour keeps this set's one. */
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColorSet {
        fun pick(value: Long, own: Long) = if (value == ColorValue.UNSPECIFIED) own else value
        return ButtonColorSet(pick(container, this.container), pick(content, this.content), pick(disabledContainer, this.disabledContainer),
            pick(disabledContent, this.disabledContent))
    }

    fun toButtonColors() = ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))
}

/** A button's elevations in dp: default, pressed, focused, hovered. */
class ButtonElevationSet(@JvmField val elevation: Float, @JvmField val pressed: Float, @JvmField val focused: Float, @JvmField val hovered: Float)
