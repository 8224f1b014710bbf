/*
 * After a 200 ms pause, merges the UI state values into a copy of the stored clientConfig, and
 * only when the result differs replaces clientConfig and launches ProxyTaskCoroutine with it in
 * viewModelScope.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MainViewModel.syncConfigJob(
    enabledFlow: State<Boolean>,
    endpointFlow: State<String>,
    addressFlow: State<String>,
    keyFlow: State<String>,
    modeFlow: State<TurnableConfig>,
    kernelFlow: State<KernelVariant>,
    settingsFlow: State<OlcrtcConfig>,
    listenPortFlow: State<String>,
    socksPortFlow: State<String>,
    useEndpointOverride: Boolean,
) {
    // Autosave configuration after some idle time
    delay(200)

    val oldConfig: ClientConfig = clientConfig.value

    // Port text that isn't a number, such as an empty field, becomes 0.
    val fixedSettings = settingsFlow.value.copy(
      framePort = listenPortFlow.value.toIntOrNull() ?: 0,
      rtpPort = socksPortFlow.value.toIntOrNull() ?: 0
    )

    val settings = if (useEndpointOverride) {
        val tok = endpointFlow.value.split(":")
        val host = (tok.getOrNull(0) ?: "")
          .ifBlank { "127.0.0.1:9000".substringBefore(':') }
        val port = (tok.getOrNull(1) ?: "")
          .ifBlank { "127.0.0.1:9000".substringAfter(':') }
        fixedSettings.copy(host = host, port = port)
    } else {
        fixedSettings
    }

    val currentConfig = oldConfig.copy(
        addressFlow.value.trim(),
        enabledFlow.value,
        keyFlow.value,
        turnableConfig = modeFlow.value,
        olcrtcConfig = settings,
        kernelVariant = kernelFlow.value,
    )

    // Equal configs mean no write and no new launch.
    if (currentConfig == oldConfig) {
        return
    }

    clientConfig.value = currentConfig
    viewModelScope.launch { ProxyTaskCoroutine(this@syncConfigJob, currentConfig, 3).invokeSuspend(null) }
}
