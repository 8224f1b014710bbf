package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.symeno.app.ProxyService
import kotlinx.coroutines.launch

/**
 * Tracks the networks with internet access outside a VPN while the kernel runs. When the network
 * changes (another network handle than the last one becomes available), the network-change task
 * restarts the kernel.
 */
class NetworkCallbackImpl(
    @Suppress("unused") private val connectivityManager: ConnectivityManager,
    private val service: ProxyService,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        service.activeNetworks.add(network.toString())
        val handle = network.networkHandle
        val last = service.lastNetworkTransport
        service.lastNetworkTransport = handle
        // The first network reported after the start is the one the kernel started on.
        if (last != -1L && last != handle && !service.isStopping.get()) {
            service.intentionalRestart = true
            service.serviceScope.launch(block = ServiceLifecycleTask(service, 4))
        }
    }

    override fun onLost(network: Network) {
        service.activeNetworks.remove(network.toString())
    }
}
