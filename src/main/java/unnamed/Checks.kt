package unnamed

/** Argument checks under the name the code calls them by. */
object Checks {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
