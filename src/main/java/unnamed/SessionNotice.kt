package unnamed

import android.content.Context

/** Tells the running connection's tile that it now serves another profile. */
fun notifySessionChanged(context: Context) = TileRefresher.requestRefresh(context)
