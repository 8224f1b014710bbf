package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of the VPN mode's service (HevVpnService): ConnectingState from its start until its
 * tunnel runs, then RunningState. The quick settings tile reads it; other files name it TunnelStatus.
 */
object VpnStateHolder {
    @JvmField
    val state = SharedState(MutableStateFlow<ServiceState>(StoppedState))
}

/** [VpnStateHolder] under the name the tile's state combine reads it. */
object TunnelStatus {
    @JvmStatic
    val state: StateFlow<ServiceState> get() = VpnStateHolder.state.stateFlow
}
