package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the device has no network with internet access, as ConnectivityManager reports it. */
class ConnectivityCheck(private val context: Context) {
    val offline: Flow<Boolean> = flow {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        emit(caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }
}
