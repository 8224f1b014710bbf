/*
 * Starts the proxy for a ProxyService and keeps it under a watchdog, and reads a child process's
 * output line by line. runProxyStart stops any running process, takes the first value of each
 * settings flow, fills in config defaults and publishes the config and server address through
 * AppEvents before starting the proxy. readProcessOutput hands each cleaned line to a handler
 * chosen by kernel variant.
 */
package unnamed

import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runProxyStart(service: ProxyService) {
    // Captured before stopProcess so the finally block can tell whether a stop was requested
    // elsewhere.
    val genRef = service.isStopping
    service.stopProcess()
    val ctxHolder = AppContextHolder(service.applicationContext)
    val config = ctxHolder.configFlow.first()
    val serverAddress = ctxHolder.serverAddressFlow.first()
    val xraySettings = ctxHolder.xraySettingsFlow.first()
    val vlessConfig = ctxHolder.vlessConfigFlow.first()
    val xrayConfig = ctxHolder.xrayConfigFlow.first()
    val fixedConfig = config.fillDefaults()
    // Saved only when fillDefaults changed something, which avoids rewriting an unchanged config.
    if (fixedConfig != config) ctxHolder.persistClientConfig(fixedConfig)
    AppEvents.clientConfig.value = fixedConfig
    AppEvents.serverAddress.value = serverAddress
    if (!fixedConfig.isValid) {
        val msg = fixedConfig.validationErrorResId ?: R.string.error_settings_empty
        AppEvents.postError(ErrorEvent(service.getString(msg)))
        delay(500)
        withContext(Dispatchers.Main) {
            serviceControl(service, ProxyService.ACTION_STOP)
        }
        return
    }
    
    try {
        // The Xray settings watcher (ServiceLifecycleTask kind 6) starts the Xray layer in XRAY mode.
        KernelModeHolder.state.value = if (xraySettings.xrayEnabled) KernelMode.XRAY else KernelMode.DEFAULT
        ProxyService.startProxy(service, vlessConfig, xraySettings, xrayConfig, serverAddress)
        // coroutineScope suspends until the watchdog and every child it launched have finished.
        coroutineScope {
            ProxyWatchdog(service, fixedConfig).run(this)
        }
    } finally {
        // ACTION_STOP is sent only if no stop is already under way and this coroutine was not
        // cancelled.
        if (!genRef.get() && isActive) {
            withContext(Dispatchers.Main) {
                serviceControl(service, ProxyService.ACTION_STOP)
            }
        }
    }
}

internal suspend fun CoroutineScope.readProcessOutput(
    process: Process,
    service: ProxyService,
    logger: ProcessLogger,
    config: ClientConfig
) {
    BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
        reader.lineSequence().forEach { line ->
            if (!isActive) return
            val clean = line.makeSafe()
            stripAnsi(clean)
            
            // A handler returning true ends reading, and use then closes the reader.
            val shouldStop = if (config.kernelVariant == KernelVariant.TURNABLE) {
                val lower = clean.lowercase()
                service.handleOutputLine(clean, lower, logger)
            } else {
                service.handleErrorLine(clean.lowercase(), logger)
            }
            if (shouldStop) return
        }
    }
}
