package unnamed

/** The vector defaults the icon code reads: the path fill type (0, PathFillType.NonZero). */
object VectorDefaults {
    @JvmField val fillType: Int = 0
}
