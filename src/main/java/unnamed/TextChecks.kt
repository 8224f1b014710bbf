/*
 * Tells whether text is whitespace only: " \t" gives true, " a" gives false.
 */
package unnamed

/** CharSequence.isBlank. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
