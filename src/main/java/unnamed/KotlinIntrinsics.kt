package unnamed

/** Kotlin's Intrinsics under the name the decompiled Java calls. */
object ConfigUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
