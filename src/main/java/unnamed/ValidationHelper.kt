package unnamed

/** Kotlin's text checks under the name the screens call them by. */
object ValidationHelper {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The check split(Regex, limit) makes of its limit. */
    @JvmStatic
    fun requireNonNegativeLimit(limit: Int) = require(limit >= 0) { "Limit must be non-negative, but was $limit" }
}
