package com.symeno.app

import android.content.Context
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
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
     * `olcrtc -listen HOST:PORT -provider P -room R -transport T`.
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
                "-peers", cfg.turnableConfig.peers.toString(),
            )
            KernelVariant.OLCRTC -> with(cfg.olcrtcConfig) {
                listOf(exe, variant, "-listen", "$host:$port", "-provider", provider, "-room", endpoint, "-transport", transport)
            }
        }
    }

    /** Starts [cmd] with its output and errors in one stream, the native library dir on its paths. */
    @JvmStatic
    fun start(context: Context, cmd: List<String>): Process {
        val pb = ProcessBuilder(cmd).redirectErrorStream(true)
        val env = pb.environment()
        val nativeLibDir = context.applicationInfo.nativeLibraryDir ?: ""
        env["LD_LIBRARY_PATH"] = nativeLibDir
        val path = env["PATH"] ?: ""
        if (!path.contains(nativeLibDir)) env["PATH"] = "$nativeLibDir:$path"
        return pb.start()
    }

    /** Asks the kernel to end (SIGTERM), and kills it if it is still there after 5 s. */
    @JvmStatic
    fun terminate(process: Process) {
        process.destroy()
        try {
            if (!process.waitFor(5L, TimeUnit.SECONDS)) process.destroyForcibly()
        } catch (e: InterruptedException) {
            process.destroyForcibly()
        }
    }
}
