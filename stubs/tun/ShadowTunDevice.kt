package com.symeno.app

import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.android.internal.net.VpnConfig
import java.io.File
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * STAND-IN TUN device, not a real one: under Robolectric VpnService.Builder.establish() gives no
 * descriptor. This shadow (robolectric.properties) hands it one end of a socket pair, a connected
 * pair of Unix stream sockets, and keeps the builder's settings ([config]) and the other end
 * ([peer]), where IP packets are written as the device's traffic. A stream keeps no packet
 * boundaries: the reader tells packets apart by their IP headers. Needs
 * --add-opens java.base/sun.nio.ch (the socket's descriptor number).
 */
@Implements(VpnService.Builder::class)
class ShadowTunDevice {
    @RealObject
    private lateinit var builder: VpnService.Builder

    /** The system's check that an app of the per-app list is installed: the package manager's. */
    @Implementation
    protected fun verifyApp(packageName: String) {
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
    }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        config = ReflectionHelpers.getField(builder, "mConfig")
        val path = Files.createTempDirectory("tun").resolve("device")
        val end = ServerSocketChannel.open(StandardProtocolFamily.UNIX).bind(UnixDomainSocketAddress.of(path)).use { server ->
            peer = SocketChannel.open(server.localAddress)
            server.accept()
        }
        Files.delete(path)
        val fdVal = end.javaClass.getDeclaredField("fdVal").apply { isAccessible = true }.getInt(end)
        return object : ParcelFileDescriptor(open(File("/dev/null"), MODE_READ_ONLY)) {
            override fun getFd(): Int = fdVal
            override fun close() {
                end.close()
                super.close()
            }
        }
    }

    companion object {
        /** The settings of the last establish(): session, MTU, allowed or disallowed apps. */
        @JvmStatic lateinit var config: VpnConfig

        /** The device's other end: what is written there is read from the descriptor. */
        @JvmStatic lateinit var peer: SocketChannel
    }
}
