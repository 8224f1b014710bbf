package unnamed

/** Kotlin's List.lastOrNull under the name the log screen calls it by. */
object ListHelpers {
    @JvmStatic fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}
