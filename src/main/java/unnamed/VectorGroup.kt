package unnamed

/** A group of a vector image under construction: its paths (VectorPath), in order. */
class VectorGroup {
    @JvmField val children = ArrayList<Any>()
}
