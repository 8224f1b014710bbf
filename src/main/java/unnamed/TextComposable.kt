package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text with the parameters the code passes (colours and sizes in their packed forms).
 * `mask` is the default mask over Text's full parameter list: bit 1 modifier, 2 color, 3 fontSize,
 * 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap,
 * 14 maxLines, 15 minLines, 17 style; a set bit keeps the default.
 */
object TextComposable {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextAlignEnum?, letterSpacing: Long, textAlign: TextStyleFactory?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextColorToken?,
             composer: Composer, changed: Int, changed1: Int, mask: Int) {
        fun keeps(bit: Int) = mask and (1 shl bit) != 0
        runComposable(composer) {
            Text(
                text,
                if (keeps(1) || modifier == null) Modifier else modifier,
                color = if (keeps(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (keeps(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (keeps(6)) null else fontWeight?.weight,
                letterSpacing = if (keeps(8)) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (keeps(10)) null else textAlign?.align,
                lineHeight = if (keeps(11)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (keeps(12)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = keeps(13) || softWrap,
                maxLines = if (keeps(14)) Int.MAX_VALUE else maxLines,
                minLines = if (keeps(15)) 1 else minLines,
                style = if (keeps(17) || style == null) LocalTextStyle.current else style.style,
            )
        }
    }

    /** [text] under the name the settings screen calls it by. */
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextAlignEnum?, letterSpacing: Long, textAlign: TextStyleFactory?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextColorToken?,
             composer: Composer, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /** [text] under the name the restart lambdas call it by. */
    @JvmStatic
    fun render(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextAlignEnum?, letterSpacing: Long, textAlign: TextStyleFactory?,
               lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextColorToken?,
               composer: Composer, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /** [text] under the name the icon and label lambdas call it by. */
    @JvmStatic
    fun show(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextAlignEnum?, letterSpacing: Long, textAlign: TextStyleFactory?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextColorToken?,
             composer: UiComposer, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer.c, changed, changed1, mask)

    /** A TextUnit from its packed form: the unit in bits 32 and up (1 sp, 2 em), the float value in the low bits. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** TextOverflow by its value: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis. */
    @JvmStatic
    fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
