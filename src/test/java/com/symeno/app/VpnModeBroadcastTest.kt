package com.symeno.app

import android.content.Intent
import android.os.Looper
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigKeys

/** J11: the START_VPN and STOP_VPN broadcasts turn the stored VPN mode on and off, keeping the Xray switch as it is. */
@RunWith(RobolectricTestRunner::class)
class VpnModeBroadcastTest {
    private val app = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)

    private fun broadcastAndWaitFor(action: String, expected: XraySettings) {
        app.sendBroadcast(Intent("${app.packageName}.$action").setPackage(app.packageName))
        val deadline = System.currentTimeMillis() + 20000
        while (runBlocking { keys.xraySettingsFlow.first() } != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, runBlocking { keys.xraySettingsFlow.first() })
    }

    @Test
    fun startVpnThenStopVpn() {
        // Ends with the settings as a fresh store has them, so later tests see the defaults.
        broadcastAndWaitFor("START_VPN", XraySettings(xrayEnabled = false, xrayVpnMode = true))
        broadcastAndWaitFor("STOP_VPN", XraySettings())
    }
}
