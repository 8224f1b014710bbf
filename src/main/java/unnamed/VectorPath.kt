package unnamed

/**
 * A path of a vector image under construction, with compose's VectorPath parameters: fill type
 * 0 non-zero / 1 even-odd, line cap 0 butt / 1 round / 2 square, line join 0 miter / 1 round / 2 bevel.
 */
class VectorPath(
    @JvmField val name: String, @JvmField val nodes: List<*>, @JvmField val fillType: Int, @JvmField val fill: SolidFill?,
    @JvmField val fillAlpha: Float, @JvmField val stroke: SolidFill?, @JvmField val strokeAlpha: Float, @JvmField val strokeWidth: Float,
    @JvmField val lineCap: Int, @JvmField val lineJoin: Int, @JvmField val miter: Float,
    @JvmField val trimStart: Float, @JvmField val trimEnd: Float, @JvmField val trimOffset: Float,
)
