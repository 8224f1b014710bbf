package unnamed

/** The search bar's size in dp (material3's search input field height). */
object SearchBarDimens {
    @JvmField val height = 56f
}
