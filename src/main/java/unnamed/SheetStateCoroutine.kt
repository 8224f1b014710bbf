package unnamed

/** The suspend block a sheet's expand action launches, by [kind]: 4 expands the sheet ([state], an xg3). */
class SheetStateCoroutine(
    val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (state as xg3).expand()
        }
    }
}
