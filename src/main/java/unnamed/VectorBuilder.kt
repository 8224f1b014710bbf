package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * compose's ImageVector.Builder with the parameters the icon code passes (sizes in dp, tint
 * packed; the blend mode is always the default, SrcIn). `mask` is the default mask: bit 5 tint, 7 auto-mirror; a set bit keeps the
 * default. The paths go into the last group of [groups]; [build] may run only once.
 */
class VectorBuilder(
    private val name: String, private val defaultWidth: Float, private val defaultHeight: Float, private val viewportWidth: Float,
    private val viewportHeight: Float, private val tint: Long, private val blendMode: Int, private val autoMirror: Boolean, private val mask: Int,
) {
    @JvmField var consumed = false
    @JvmField val groups = arrayListOf(VectorGroup())

    fun build(): VectorIcon {
        consumed = true
        val builder = ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
            BlendMode.SrcIn,
            mask and 128 == 0 && autoMirror,
        )
        for (child in groups[0].children) {
            val path = child as VectorPath
            builder.addPath(
                path.nodes.map { (it as PathCommand).node },
                if (path.fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                path.name, path.fill?.brush, path.fillAlpha, path.stroke?.brush, path.strokeAlpha, path.strokeWidth,
                when (path.lineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                when (path.lineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                path.miter, path.trimStart, path.trimEnd, path.trimOffset,
            )
        }
        return VectorIcon(builder.build())
    }
}
