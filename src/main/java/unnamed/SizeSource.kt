package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** A size that is known once it has been measured; [awaitReady] suspends until then. */
class SizeSource {
    val size = MutableStateFlow<Int?>(null)

    suspend fun awaitReady() {
        size.first { it != null }
    }
}
