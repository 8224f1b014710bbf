/*
 * The test copies the executable at target/kernel into the app's files as custom_core and saves a
 * client config that maps a free local port to a loopback relay socket the test owns. It then
 * sends START_PROXY and drives ProxyService by hand until AppState reaches ConnectingState, and
 * only then creates MainViewModel. Next it sends 4 bytes to the local port and answers from the
 * relay with 5 bytes. Last, it polls until the view model's traffic state shows those counts.
 * tearDown clears the view model store, destroys the service and puts AppState back to
 * StoppedState, so each test starts stopped.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.symeno.app.ProxyService
import com.symeno.app.data.ClientConfig
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * While the kernel stand-in (target/kernel) relays, MainViewModel reads its stats socket and
 * the bytes relayed each way reach trafficState.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStatsSocket::class])
class TrafficStatsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private var service: ServiceController<ProxyService>? = null

    @After
    fun tearDown() {
        store.clear()
        service?.destroy()
        AppState.setStatus(StoppedState)
        // Runs the main-looper work that the clear, the destroy and the status change posted, so
        // none of it leaks into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Checks done about every 20 ms for up to 20 s of wall time, idling the main looper between
     * tries so that posted state updates can run; the assertion fails the test on timeout.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theBytesTheKernelRelaysReachTrafficState() {
        val kernel = File(app.filesDir, "custom_core")
        File("target/kernel").copyTo(kernel, overwrite = true)
        kernel.setExecutable(true)
        val relay = DatagramSocket(0, InetAddress.getLoopbackAddress()).apply { soTimeout = 5000 }
        // Binding port 0 picks a free port; the socket is closed at once so that the core can bind
        // that number itself.
        val localPort = ServerSocket(0).use { it.localPort }
        runBlocking {
            ConfigKeys(app).saveClientConfig(ClientConfig(
                localPort = "127.0.0.1:$localPort",
                turnableConfig = TurnableConfig(host = "127.0.0.1:${relay.localPort}", password = "secret"),
            ))
        }
        app.sendBroadcast(Intent("${app.packageName}.START_PROXY").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The broadcast only queues a start intent; this takes it from the shadow application and
        // runs the service through onCreate and onStartCommand.
        service = Robolectric.buildService(ProxyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until("the kernel") { AppState.status.value === ConnectingState }
        val vm = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[MainViewModel::class.java]

        DatagramSocket().use { local ->
            local.send(DatagramPacket("ping".toByteArray(), 4, InetAddress.getLoopbackAddress(), localPort))
            val got = DatagramPacket(ByteArray(100), 100)
            // Blocks up to the 5 s timeout; got's socketAddress is where the core sent from, so
            // the reply goes back along the same path.
            relay.receive(got)
            relay.send(DatagramPacket("pong!".toByteArray(), 5, got.socketAddress))
            local.soTimeout = 5000
            local.receive(DatagramPacket(ByteArray(100), 100))
        }
        // tx 4 is the length of "ping" going out, rx 5 the length of "pong!" coming back; null
        // means no stats were read yet.
        until("the counters") { vm.trafficState.value.let { it != null && it.rxBytes == 5L && it.txBytes == 4L } }
        relay.close()
    }
}
