package com.symeno.app

import android.content.Context
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import java.io.File
import kotlinx.coroutines.coroutineScope
import unnamed.BranchedCoroutine
import unnamed.UnitValue
import unnamed.runProxyStart

/** Runs the kernel for the proxy service: its command line, its process, its start and stop. */
object ProxyRunner {
    /** One start of the service: loads the configs, then the watchdog runs the kernel until the stop. */
    suspend fun run(service: ProxyService) = coroutineScope { runProxyStart(service) }

    /**
     * The kernel's command line for [config]. Raw mode runs the raw command, split on blanks.
     * Otherwise the executable is filesDir/custom_core when one was loaded, else the built-in
     * lib<variant>.so in nativeLibraryDir, with the arguments of its variant:
     * `turnable -listen ADDR -relay HOST:PORT -peers N` or
     * `olcrtc -listen HOST:PORT -provider P -room R -transport T`, each with `-stats` [statsSocket].
     */
    @JvmStatic
    fun command(context: Context, config: ClientConfig): List<String> {
        val cfg = config.migrateAndSanitize()
        if (cfg.isRawMode) return cfg.rawCommand.trim().split(Regex("\\s+"))
        val variant = cfg.kernelVariant.name.lowercase()
        val custom = File(context.filesDir, "custom_core")
        val exe = if (custom.exists()) custom.path else File(context.applicationInfo.nativeLibraryDir, "lib$variant.so").path
        return when (cfg.kernelVariant) {
            KernelVariant.TURNABLE -> listOf(
                exe, variant, "-listen", cfg.localPort, "-relay", cfg.turnableConfig.host,
                "-peers", cfg.turnableConfig.peers.toString(), "-stats", statsSocket(context),
            )
            KernelVariant.OLCRTC -> with(cfg.olcrtcConfig) {
                listOf(exe, variant, "-listen", "$host:$port", "-provider", provider, "-room", endpoint, "-transport", transport,
                    "-stats", statsSocket(context))
            }
        }
    }

    /** The abstract-namespace socket where the kernel answers "stats" (read by MainViewModel). */
    @JvmStatic
    fun statsSocket(context: Context): String = context.packageName + ".stats"

    /**
     * Starts [cmd] with its output and errors in one stream, the native library dir on its paths
     * (BranchedCoroutine kind 26).
     */
    @JvmStatic
    fun start(service: ProxyService, cmd: List<String>): Process =
        BranchedCoroutine(ArrayList(cmd), service, null, 26).invokeSuspend(UnitValue.value) as Process

    /** Asks the kernel to end (SIGTERM), and kills it if it is still there after 5 s (BranchedCoroutine kind 27). */
    @JvmStatic
    fun terminate(service: ProxyService, process: Process) {
        BranchedCoroutine(service, process, null, 27).invokeSuspend(UnitValue.value)
    }
}
