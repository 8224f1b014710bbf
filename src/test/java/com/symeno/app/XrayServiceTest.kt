package com.symeno.app

import android.os.Looper
import com.symeno.app.data.XrayConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigKeys

/** J10: the Xray layer's start reads the stored configs, fills their defaults and stores them back. */
@RunWith(RobolectricTestRunner::class)
class XrayServiceTest {
    @Test
    fun startFillsDefaultsStoresThemAndHandsThemOn() {
        val keys = ConfigKeys(RuntimeEnvironment.getApplication())
        runBlocking { keys.saveXrayConfig(XrayConfig(socksBindAddress = "localhost:70000", proxyUser = "bob", proxyPass = "")) }

        val service = Robolectric.buildService(XrayService::class.java).create().startCommand(0, 1).get()
        val deadline = System.currentTimeMillis() + 20000
        while (service.current == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val started = checkNotNull(service.current) { "the service was not started with its configs" }
        assertEquals("127.0.0.1:1080", started.xray.socksBindAddress)
        assertEquals("bob", started.xray.proxyUser)
        assertEquals(12, started.xray.proxyPass.length)
        assertEquals(started.xray, runBlocking { keys.xrayConfigFlow.first() })
        assertEquals("1280", started.wg.mtu)
    }
}
