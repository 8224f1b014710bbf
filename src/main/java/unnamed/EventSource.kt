package unnamed

import kotlinx.coroutines.flow.Flow

/** The upstream flow a kind-0 Manager (ServiceCollector.kt) forwards through its TargetHandler. */
interface EventSource : Flow<Any?>
