/*
 * Decides whether to raise a stale flag by comparing a newly built connection status with the last
 * one recorded, then clears the flag after a pause. The constructor supplies the flags and the
 * mutable holders that checkConnectionState reads and writes. lastStatus is overwritten on every
 * path, so each call compares against the status stored by the previous call.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.delay

class PendingConnectionsFragment(
  val forceRefresh: Boolean, val checkConnection: Boolean, val notifyOnChange: Boolean,
  val expectedTag: String?,
  val connectionState: MutableValue<ProxyStateValue>, val networkType: MutableValue<KernelMode>,
  val isStale: MutableValue<Boolean>, val lastStatus: MutableValue<ConnectionStatus?>,
  val currentTag: MutableValue<String?>) {
  suspend fun checkConnectionState() {
    val currentState = connectionState.value
    val currentNetworkType = networkType.value
    val currentStatus = ConnectionStatus(currentState, currentNetworkType, forceRefresh)
    val isDisconnected = currentState is StoppedState && currentNetworkType == KernelMode.DEFAULT
    // With checking off, or when stopped in DEFAULT mode without forceRefresh, the flag is cleared
    // at once and no comparison is made.
    if (!checkConnection || (isDisconnected && !forceRefresh)) {
      isStale.value = false
      lastStatus.value = currentStatus
      return
    }
    val last = lastStatus.value
    // A first call, where last is null, never raises the flag; a tag mismatch raises it even when
    // the statuses are equal.
    if (notifyOnChange && last != null && (last != currentStatus || currentTag.value != expectedTag)) {
      isStale.value = true
    }
    lastStatus.value = currentStatus
    // A flag raised by an earlier call also takes this wait.
    if (isStale.value) {
      // The stale flag stays raised for five seconds before it is cleared
      delay(5000L)
      isStale.value = false
    }
  }
}
