package com.symeno.app.data

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.google.gson.Gson
import com.symeno.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OlcrtcConfig
import unnamed.TurnableConfig
import unnamed.TurnableRoute

@RunWith(RobolectricTestRunner::class)
class ProfileJsonTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun profileWithEveryNestedConfigSurvivesJson() {
        val profile = Profile(
            id = "p1", name = "Home",
            clientConfig = ClientConfig(
                localPort = "127.0.0.1:9100",
                turnableConfig = TurnableConfig(host = "relay.test:3478", password = "call",
                    routes = listOf(TurnableRoute("r1", "First"), TurnableRoute("r2", "Second", "tcp", "dtls")),
                    selectedRouteId = "r2"),
                olcrtcConfig = OlcrtcConfig(provider = "jazz", endpoint = "room", videoFps = 15),
                kernelVariant = KernelVariant.OLCRTC),
            xraySettings = XraySettings(xrayEnabled = true, xrayVpnMode = true),
            xrayConfig = XrayConfig(xrayConfiguration = XrayConfiguration.VLESS, proxyUser = "user1"),
            wgConfig = WgConfig.parse("[Interface]\nPrivateKey = priv\nAddress = 10.0.0.2/32\n[Peer]\nPublicKey = pub\nEndpoint = 127.0.0.1:9000"),
            vlessConfig = VlessConfig(vlessLink = "vless://id@host:443", isDualRoute = true)
        )
        val json = Gson().toJson(profile)
        assertTrue(json.contains("\"kernelVariant\":\"OLCRTC\""))
        val back = Gson().fromJson(json, Profile::class.java)
        assertEquals(profile, back)
        assertTrue(back.wgConfig.isValid)
        assertEquals("olcrtc • Jazz • DC", back.clientConfig.getKernelDescription(context))
        assertEquals("Turnable r:Second", back.clientConfig.copy(kernelVariant = KernelVariant.TURNABLE).getKernelDescription(context))
    }

    @Test
    fun validationOfAValidAndAnEmptyConfig() {
        val fromUrl = ClientConfig(turnableUrl = "turnable://user:secret@relay.test:3478/a/b#Alpha,Beta").migrateAndSanitize()
        assertEquals("", fromUrl.turnableUrl)
        assertEquals(listOf("a", "b"), fromUrl.turnableConfig.routes.map { it.id })
        assertEquals("Beta", fromUrl.turnableConfig.routes[1].name)
        assertNull(fromUrl.validationErrorResId)

        val empty = ClientConfig()
        assertEquals("Settings are empty", context.getString(empty.validationErrorResId!!))
        assertEquals(R.string.error_raw_empty, empty.copy(isRawMode = true).validationErrorResId)
        assertEquals(R.string.error_settings_empty, empty.copy(kernelVariant = KernelVariant.OLCRTC, olcrtcUrl = "not a link").validationErrorResId)
    }
}
