package unnamed

/** Kotlin's String.startsWith under the name the log screen calls it by. */
object ValidationHelper {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
