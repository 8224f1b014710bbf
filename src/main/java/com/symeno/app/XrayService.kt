package com.symeno.app

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.GsonBuilder
import com.symeno.app.data.XrayConfiguration
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionWgXray
import unnamed.AppLog
import unnamed.KernelMode
import unnamed.RunningConfigs
import unnamed.ServiceControl
import unnamed.XrayStatus
import unnamed.applyXrayConfigs

/**
 * The Xray layer's foreground service. It reads the stored configs through applyXrayConfigs;
 * startWith writes the core's config from them to filesDir/xray.json and runs the Xray core
 * (`libxray.so run -c FILE` from nativeLibraryDir), its output in the app log tagged [xray].
 * XrayStatus goes STARTING, CONNECTING, then RUNNING once the core reports it started, and
 * RunningConfigs hold the configs it runs (the Xray config and its outbound's) until the stop. On
 * the VLESS dual route the direct address is checked every hcInterval seconds: while it answers,
 * VLESS goes to it directly (VLESS_DIRECT), else through the kernel (RUNNING); the core restarts
 * on each change. Once the inbound is up, the VPN mode's tunnel (HevVpnService) follows the mode.
 */
class XrayService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The configs of the last start; null until the stored configs are read. */
    var current: ActionWgXray? = null
        private set

    /** The running core, and the job that starts it and checks the dual route. */
    private val core = AtomicReference<Process?>()
    private var job: Job? = null
    private var vpn: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ServiceControl.prepare(this)
        ServiceControl.showForeground(this)
        XrayStatus.update(KernelMode.STARTING)
        scope.launch { applyXrayConfigs(this@XrayService) }
        return START_NOT_STICKY
    }

    fun startWith(action: ActionWgXray) {
        current = action
        val vless = action.xray.xrayConfiguration == XrayConfiguration.VLESS
        RunningConfigs.wgConfig.value = action.wg.takeUnless { vless }
        RunningConfigs.vlessConfig.value = action.vless.takeIf { vless }
        RunningConfigs.xrayConfig.value = action.xray
        val dual = vless && action.vless.isDualRoute
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            var direct = dual && reachable(action.vless.directAddress)
            runCore(action, direct)
            while (dual) {
                delay(1000L * (action.vless.hcInterval.trim().toLongOrNull() ?: 30L).coerceAtLeast(1))
                if (reachable(action.vless.directAddress) != direct) {
                    direct = !direct
                    runCore(action, direct)
                }
            }
        }
    }

    /** (Re)starts the core with the config for the route, and follows its output until it exits. */
    private fun CoroutineScope.runCore(action: ActionWgXray, direct: Boolean) {
        core.getAndSet(null)?.destroy()
        XrayStatus.update(KernelMode.CONNECTING)
        val process = try {
            val file = File(filesDir, "xray.json").apply { writeText(coreConfig(action, direct)) }
            ProcessBuilder(File(applicationInfo.nativeLibraryDir, "libxray.so").path, "run", "-c", file.path)
                .redirectErrorStream(true).start()
        } catch (e: Exception) {
            // An address without a port, a link that is no URI, or a core that cannot run.
            AppLog.log("[xray] ${e.message}")
            XrayStatus.update(KernelMode.DEFAULT)
            return
        }
        core.set(process)
        launch {
            // Ending the core closes its output: reading ends.
            runCatching {
                process.inputStream.bufferedReader().forEachLine { line ->
                    AppLog.log("[xray] $line")
                    // The inbounds listen once the core reports it started.
                    if (line.contains(" started")) {
                        XrayStatus.update(if (direct) KernelMode.VLESS_DIRECT else KernelMode.RUNNING)
                        // The VPN mode's tunnel goes into the inbound: it follows the mode from now on.
                        if (vpn == null) vpn = HevVpnService.follow(this@XrayService, scope)
                    }
                }
            }
            if (core.compareAndSet(process, null)) XrayStatus.update(KernelMode.DEFAULT)
        }
    }

    /** Whether the dual route's direct address (HOST:PORT) accepts a connection within 3 s. */
    private fun reachable(address: String) = runCatching {
        Socket().use { it.connect(InetSocketAddress(address.substringBeforeLast(':'), address.substringAfterLast(':').trim().toInt()), 3000) }
    }.isSuccess

    /**
     * The core's config (Xray JSON): a SOCKS5 inbound, an HTTP inbound when an address is set (both
     * with the user and password when proxy auth is on), and the outbound the Xray config names:
     * WireGuard from the WireGuard config, or VLESS from the vless:// link, sent to the direct
     * address on the direct route, else to the kernel's local address when vlessUseLocalAddress.
     */
    private fun coreConfig(a: ActionWgXray, direct: Boolean): String {
        val accounts = if (a.xray.isProxyAuthEnabled) listOf(mapOf("user" to a.xray.proxyUser, "pass" to a.xray.proxyPass)) else emptyList()
        fun inbound(protocol: String, address: String, settings: Map<String, Any>) = mapOf("tag" to protocol, "protocol" to protocol,
            "listen" to address.substringBeforeLast(':'), "port" to address.substringAfterLast(':').toInt(), "settings" to settings)
        val inbounds = listOfNotNull(
            inbound("socks", a.xray.socksBindAddress, mapOf("auth" to if (accounts.isEmpty()) "noauth" else "password", "accounts" to accounts, "udp" to true)),
            a.xray.httpBindAddress.takeIf { it.isNotBlank() }?.let { inbound("http", it, mapOf("accounts" to accounts)) },
        )
        val outbound = if (a.xray.xrayConfiguration == XrayConfiguration.WIREGUARD) {
            mapOf("protocol" to "wireguard", "settings" to mapOf(
                "secretKey" to a.wg.privateKey, "address" to a.wg.address.split(',').map { it.trim() }, "mtu" to (a.wg.mtu.toIntOrNull() ?: 1280),
                "peers" to listOf(mapOf("publicKey" to a.wg.publicKey, "endpoint" to a.wg.endpoint, "keepAlive" to (a.wg.persistentKeepalive.toIntOrNull() ?: 25))),
            ))
        } else {
            val link = URI(a.vless.vlessLink.trim())
            val q = link.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val target = when {
                direct -> a.vless.directAddress
                a.vless.vlessUseLocalAddress -> a.client.localPort
                else -> "${link.host}:${link.port}"
            }
            val security = q["security"] ?: "none"
            val stream = mutableMapOf<String, Any?>("network" to (q["type"] ?: "tcp"), "security" to security,
                "wsSettings" to mapOf("path" to q["path"], "host" to q["host"]).takeIf { q["type"] == "ws" },
                "grpcSettings" to mapOf("serviceName" to q["serviceName"]).takeIf { q["type"] == "grpc" })
            if (security != "none") stream["${security}Settings"] = mapOf("serverName" to q["sni"], "fingerprint" to q["fp"],
                "alpn" to q["alpn"]?.split(','), "publicKey" to q["pbk"], "shortId" to q["sid"], "spiderX" to q["spx"])
            mapOf("protocol" to "vless", "streamSettings" to stream, "settings" to mapOf("vnext" to listOf(mapOf(
                "address" to target.substringBeforeLast(':'), "port" to target.substringAfterLast(':').trim().toInt(),
                "users" to listOf(mapOf("id" to link.userInfo, "encryption" to (q["encryption"] ?: "none"), "flow" to q["flow"])),
            ))))
        }
        return GsonBuilder().disableHtmlEscaping().create().toJson(mapOf("inbounds" to inbounds, "outbounds" to listOf(outbound)))
    }

    override fun onDestroy() {
        HevVpnService.stop(this)
        scope.cancel()
        core.getAndSet(null)?.destroy()
        XrayStatus.update(KernelMode.DEFAULT)
        RunningConfigs.wgConfig.value = null
        RunningConfigs.vlessConfig.value = null
        RunningConfigs.xrayConfig.value = null
        super.onDestroy()
    }
}
