package unnamed

/** String.startsWith (case-sensitive) under the name the main screen calls it by. */
object StringChecks {
    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /** String.isBlank (empty or whitespace only). */
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}
