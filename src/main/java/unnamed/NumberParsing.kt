package unnamed

/** String.toIntOrNull under the name the config screens call it by. */
object NumberParsing {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
