package unnamed

import android.content.ComponentName
import android.content.Context
import android.service.quicksettings.TileService

/** Asks the system to let the quick settings tile read its state again. */
object TileRefresher {
    @JvmStatic
    fun requestRefresh(context: Context) {
        TileService.requestListeningState(context, ComponentName(context, "com.symeno.app.ProxyTileService"))
    }
}
