package unnamed

/** The Kotlin text functions the decompiled Java calls under these names. */
object StringUtils {
    /** `mask` is the decompiled default mask: ignoreCase and limit keep their defaults. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> = text.split(*delimiters)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun indexOf(text: CharSequence, char: Char): Int = text.indexOf(char)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun firstLetter(text: CharSequence): Char? = text.firstOrNull()
}

object StringsUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

/** The Kotlin collection functions the decompiled Java calls under these names. */
object CollectionUtils {
    /** The last element, or null for an empty list (lastOrNull). */
    @JvmStatic
    fun <T> lastElement(list: List<T>): T? = list.lastOrNull()

    /** The first element, or null for an empty list (firstOrNull). */
    @JvmStatic
    fun <T> firstElement(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}

object ListUtils {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}
