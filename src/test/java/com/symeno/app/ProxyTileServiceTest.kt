package com.symeno.app

import android.os.Looper
import android.service.quicksettings.Tile
import com.symeno.app.data.ClientConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppState
import unnamed.ConfigKeys
import unnamed.PipeActive
import unnamed.StoppedState

/** The quick settings tile starts and stops the proxy, and its state follows the service. */
@RunWith(RobolectricTestRunner::class)
class ProxyTileServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${AppState.status.value}")
    }

    @Test
    fun clickStartsAndStopsTheProxyAndTheTileFollowsTheService() {
        runBlocking {
            ConfigKeys(app).reset()
            ConfigKeys(app).saveClientConfig(ClientConfig(isRawMode = true, rawCommand = "kernel"))
        }
        AppState.setStatus(StoppedState)
        val controller = Robolectric.buildService(ProxyTileService::class.java).create()
        val tile = controller.get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        // Stopped: the click sends START_PROXY, and ProxyReceiver starts the service.
        tile.onClick()
        until("the service start") { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        assertEquals(ProxyService::class.java.name, start.component?.className)
        assertEquals(null, start.action)
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)

        // The service's states show on the tile.
        AppState.setStatus(PipeActive)
        until("the active tile") { tile.qsTile.subtitle == app.getString(R.string.tile_active) }
        AppState.setStatus(StoppedState)
        until("the inactive tile") { tile.qsTile.state == Tile.STATE_INACTIVE }

        // Running: the click sends STOP_PROXY, which stops the service.
        AppState.setStatus(PipeActive)
        until("the active tile") { tile.qsTile.state == Tile.STATE_ACTIVE }
        tile.onClick()
        until("the service stop") { shadowOf(app).peekNextStartedService() != null }
        assertEquals("ACTION_STOP_BY_USER", shadowOf(app).nextStartedService.action)
        until("the inactive tile") { AppState.status.value === StoppedState && tile.qsTile.state == Tile.STATE_INACTIVE }
        // Robolectric's TileService shadow can't run onDestroy; the listener stops as the tile hides.
        tile.onStopListening()
    }
}
