package unnamed

/**
 * A bottom sheet's state (Material3 SheetState) under its obfuscated name: [c] decides whether a
 * target value is accepted, [f] and [g] are the show and hide animation specs.
 */
abstract class xg3 {
    @JvmField var c: sc1? = null
    @JvmField var f: x51? = null
    @JvmField var g: x51? = null

    /** Opens the sheet fully. */
    abstract suspend fun expand()
}
