package unnamed

/** A sheet's state as its dismiss action sees it: [b] tells whether it is showing, [hide] closes it. */
interface lz3 {
    fun b(): Boolean

    suspend fun hide()
}
