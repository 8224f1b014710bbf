package unnamed

/** The colour sets of the icon buttons; `standard` is the plain (transparent) one. */
object ButtonColorTokens {
    @JvmField val standard = "standard"
}
