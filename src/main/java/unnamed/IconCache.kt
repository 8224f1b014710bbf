package unnamed

/** The vector icons built once and kept for later calls. */
object IconCache {
    @JvmField var moreVert: VectorIcon? = null
}
