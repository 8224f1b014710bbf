package unnamed

/** Argument checks under the name the code calls them by. */
object Checks {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A call made on a thread it must not run on. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
