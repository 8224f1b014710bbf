package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Config parsers and the DataStore readers and writers of the current settings. */
@RunWith(RobolectricTestRunner::class)
class StoredConfigTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(context)

    @Before
    fun clearStore() = runBlocking { keys.reset() }

    @Test
    fun turnableUriWithSeveralRelaysIsParsedStoredAndReadBack() = runBlocking {
        val uri = "turnable://bob:s%3Acret@relay.example:3478/r1/r2/r3?peers=4&forceturn=TRUE" +
            "&socket=tcp&transport%5B2%5D=dtls&selected_route_id=r2#Home, ,Office"
        val parsed = TurnableUris.parseTurnableUri(uri, TurnableConfig())!!
        assertEquals("relay.example:3478", parsed.host)
        assertEquals("s:cret", parsed.password)
        assertEquals("bob", parsed.user)
        assertEquals(4, parsed.peers)
        assertTrue(parsed.forceTurn)
        assertEquals(listOf(TurnableRoute("r1", "Home", "tcp", null), TurnableRoute("r2", "r2", "udp", "dtls"),
            TurnableRoute("r3", "Office", "udp", null)), parsed.routes)
        assertEquals("r2", parsed.selectedRouteId)

        val config = ClientConfig(localPort = "127.0.0.1:9100", turnableConfig = parsed)
        keys.saveClientConfig(config)
        assertEquals(config, keys.clientConfigFlow.first())
    }

    @Test
    fun olcrtcLinkIsParsedAndAKernelSwitchSurvivesTheStore() = runBlocking {
        val parsed = OlcrtcUris.parseSettings("olcrtc://k3y@jazz/room-42?transport=vp8channel&dns=1.1.1.1", OlcrtcConfig())!!
        assertEquals(OlcrtcConfig(provider = "jazz", endpoint = "room-42", key = "k3y", transport = "vp8channel", dns = "1.1.1.1"), parsed)
        val config = ClientConfig(olcrtcConfig = parsed, kernelVariant = KernelVariant.OLCRTC)
        keys.saveClientConfig(config)
        assertEquals(config, keys.clientConfigFlow.first())
    }

    @Test
    fun textsNoParserAcceptsAreRefused() {
        for (text in listOf("hello", "turnable:/x", "olcrtc://jazz", "https://relay.example/r1")) {
            assertNull(text, TurnableUris.parseTurnableUri(text, TurnableConfig()))
            assertNull(text, OlcrtcUris.parseSettings(text, OlcrtcConfig()))
        }
        assertFalse(WgConfig.parse("hello").isValid)
        assertFalse(VlessConfig(vlessLink = "vless://no-user-part").isValid)
    }

    @Test
    fun wireGuardIniAndVlessLinkImportedAndStored() = runBlocking {
        val ini = """
            [Interface]
            PrivateKey = cHJpdmF0ZQ==
            Address = 10.0.0.2/32
            # MTU = 9000
            [Peer]
            PublicKey = cHVibGlj
            Endpoint = vpn.example:51820
        """.trimIndent()
        val wg = WgConfig.parse(ini)
        assertTrue(wg.isValid)
        assertEquals(WgConfig("cHJpdmF0ZQ==", "10.0.0.2/32", "1280", "cHVibGlj", "vpn.example:51820", "25"), wg)
        keys.saveWgConfig(wg)
        assertEquals(wg, keys.wgConfigFlow.first())

        val vless = VlessConfig(vlessLink = "vless://uuid@host.example:443?security=tls", isDualRoute = true, directAddress = "1.2.3.4:443")
        assertTrue(vless.isValid)
        keys.saveVlessConfig(vless)
        assertEquals(vless, keys.vlessConfigFlow.first())

        val xray = XrayConfig("0.0.0.0:1081", "127.0.0.1:8080", XrayConfiguration.VLESS, false, "u", "p")
        keys.saveXrayConfig(xray)
        keys.saveXraySettings(XraySettings(xrayEnabled = true, xrayVpnMode = true))
        assertEquals(xray, keys.xrayConfigFlow.first())
        assertEquals(XraySettings(true, true), keys.xraySettingsFlow.first())
    }

    @Test
    fun missingOrBrokenStoredValuesFallBackToDefaults() = runBlocking {
        assertEquals(ClientConfig(), keys.clientConfigFlow.first())
        assertEquals(emptyList<Any>(), keys.profilesFlow.first())
        assertEquals("default", keys.activeProfileIdFlow.first())
        context.dataStore.edit {
            it[ConfigKeys.TURNABLE_CONFIG] = "{not json"
            it[ConfigKeys.KERNEL_VARIANT] = "NO_SUCH_KERNEL"
            it[ConfigKeys.SERVER_ADDRESS] = "  "
            it[ConfigKeys.PROFILES] = "[{\"id\": 5"
        }
        assertEquals(ClientConfig(), keys.clientConfigFlow.first())
        assertEquals(emptyList<Any>(), keys.profilesFlow.first())
        // A turnable URL left from an old version is parsed into the structured config on read.
        context.dataStore.edit { it[ConfigKeys.LINK] = "turnable://pw@relay.example/r1" }
        val migrated = keys.clientConfigFlow.first()
        assertEquals("", migrated.turnableUrl)
        assertNotNull(migrated.turnableConfig.routes.singleOrNull { it.id == "r1" })
    }
}
