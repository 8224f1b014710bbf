package unnamed

/** The suspend block a sheet's dismiss action launches, by [kind]: 1 hides the sheet ([target], an lz3). */
class SheetTaskCoroutine(
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (target as lz3).hide()
        }
    }
}
