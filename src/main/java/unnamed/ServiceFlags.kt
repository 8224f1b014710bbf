package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Flags the service's notification observers combine with the state. */
object ServiceFlags {
    /** Whether the active profile is the default one, whose errors raise no notification. */
    @JvmStatic
    fun active(context: Context): Flow<Boolean> =
        ConfigKeys(context).activeProfileIdFlow.map { it == "default" }
}
