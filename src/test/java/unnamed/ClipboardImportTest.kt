package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Clipboard
import com.symeno.app.data.KernelVariant
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Configs and the per-app list pasted from the system clipboard, as the kernel,
 * Xray and per-app screens import them, and the per-app screen's list of installed apps.
 */
@RunWith(RobolectricTestRunner::class)
class ClipboardImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val runner = SerialTaskRunner()

    /** The Compose clipboard that LocalClipboard hands the screens (its class is internal to Compose). */
    private val clipboard = Class.forName("androidx.compose.ui.platform.AndroidClipboard")
        .getConstructor(Context::class.java).newInstance(context) as Clipboard

    /** Compose's main dispatcher outlives the test: it must not end with a frame still queued. */
    @After
    fun drain() {
        models.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun paste(text: String) =
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("config", text))

    /** Idles the main looper until [done] holds (the view model and the loads publish there); fails after 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs [import] until it shows its message, takes the message down and returns it. */
    private fun messageOf(import: suspend CoroutineScope.() -> Unit): String = runBlocking {
        withTimeout(5000) {
            val job = launch { import() }
            val shown = runner.state.filterNotNull().first()
            shown.resume(null)
            job.join()
            shown.task.message
        }
    }

    private val turnable = mutableStateOf(TurnableConfig())
    private val olcrtc = mutableStateOf(OlcrtcConfig())
    private val kernel = mutableStateOf(KernelVariant.OLCRTC)
    private val framePort = mutableStateOf("")
    private val rtpPort = mutableStateOf("")

    private fun importKernelConfig(text: String): String {
        paste(text)
        val loading = mutableStateOf(true)
        // The paste action of the kernel screen's import dialog launches the import in the scope.
        return messageOf {
            KernelSwitchAction(this, loading, clipboard, context, runner, "imported", "failed", turnable, olcrtc, kernel, framePort, rtpPort).getValue()
        }.also { assertEquals(false, loading.value) }
    }

    @Test
    fun turnableUriWithSeveralRelays() {
        val message = importKernelConfig("turnable://me:secret@turn.example:3478/r1/r2/r3?peers=4#Home,,Office")

        assertEquals("imported", message)
        assertEquals(KernelVariant.TURNABLE, kernel.value)
        assertEquals(listOf("r1", "r2", "r3"), turnable.value.routes.map { it.id })
        assertEquals(listOf("turn.example:3478", "r1"), listOf(turnable.value.host, turnable.value.selectedRouteId))
    }

    @Test
    fun olcrtcLinkFillsSettingsAndPortFields() {
        kernel.value = KernelVariant.TURNABLE
        val message = importKernelConfig("olcrtc://k3y@jazz/room-42?transport=vp8channel&vp8_fps=25&frame_port=5004&rtp_port=0")

        assertEquals("imported", message)
        assertEquals(KernelVariant.OLCRTC, kernel.value)
        val settings = olcrtc.value
        assertEquals(listOf("jazz", "room-42", "k3y", "vp8channel", 25), listOf(settings.provider, settings.endpoint, settings.key, settings.transport, settings.vp8Fps))
        assertEquals("5004", framePort.value)
        assertEquals("", rtpPort.value)
    }

    @Test
    fun textNeitherParserReadsIsRefusedWithTheErrorMessage() {
        val before = turnable.value to olcrtc.value
        val message = importKernelConfig("hello world")

        assertEquals("failed", message)
        assertEquals(KernelVariant.OLCRTC, kernel.value)
        assertEquals(before, turnable.value to olcrtc.value)
        // A picked file that cannot be read is refused the same way.
        @Suppress("UNCHECKED_CAST")
        val states = listOf(turnable, olcrtc, kernel, framePort, rtpPort) as List<MutableState<Any?>>
        assertEquals("failed", messageOf {
            ImportAction(context, this, states[0], states[1], states[2], runner, "imported", states[3], states[4], "failed").invoke(Uri.fromFile(File("/missing.conf")))
        })
    }

    private val xrayType = mutableStateOf(XrayConfiguration.VLESS)
    private val vlessLink = mutableStateOf("")
    /** The view model lives in a store the test clears, as an activity's end does, so it stops following the settings. */
    private val models = ViewModelStore()
    private val viewModel by lazy { ViewModelProvider.create(models, ViewModelProvider.AndroidViewModelFactory(context as Application))[MainViewModel::class.java] }

    private fun importXrayConfig(text: String): String {
        paste(text)
        return messageOf {
            ConfigLoadingCoroutine(clipboard, viewModel, runner, "imported", "failed", xrayType, vlessLink, null).invoke(this)
        }
    }

    @Test
    fun wireGuardIniGoesToTheViewModel() {
        val ini = "[Interface]\nPrivateKey = cHJpdmF0ZQ==\nAddress = 10.8.0.2/32\n\n[Peer]\nPublicKey = cHVibGlj\nEndpoint = 203.0.113.7:51820\n"
        // The view model loads the stored settings first (the first run seeds its profile), as it
        // has long done when a user imports.
        idleUntil { viewModel.profiles.value.isNotEmpty() }
        val message = importXrayConfig(ini)

        assertEquals("imported", message)
        assertEquals(XrayConfiguration.WIREGUARD, xrayType.value)
        // The import is stored, and the view model (which follows the store) ends on it.
        val fields = { wg: WgConfig -> listOf(wg.privateKey, wg.address, wg.publicKey, wg.endpoint) }
        val imported = listOf("cHJpdmF0ZQ==", "10.8.0.2/32", "cHVibGlj", "203.0.113.7:51820")
        idleUntil { fields(runBlocking { ConfigKeys(context).wgConfigFlow.first() }) == imported }
        idleUntil { fields(viewModel.wgConfig.value) == imported }
    }

    @Test
    fun vlessLinkFillsTheLinkField() {
        xrayType.value = XrayConfiguration.WIREGUARD
        val link = "vless://0f9e6a4c-1111-2222-3333-444455556666@proxy.example:443?security=tls#Office"
        val message = importXrayConfig(link)

        assertEquals("imported", message)
        assertEquals(XrayConfiguration.VLESS, xrayType.value)
        assertEquals(link, vlessLink.value)
    }

    @Test
    fun xrayImportRefusesOtherText() {
        assertEquals("failed", importXrayConfig("vless://no-user-part"))
        assertEquals(XrayConfiguration.VLESS, xrayType.value)
        assertEquals("", vlessLink.value)
        // Blank text is no link either: the protocol and the link stay.
        xrayType.value = XrayConfiguration.WIREGUARD
        vlessLink.value = "vless://kept@proxy.example:443"
        assertEquals("failed", importXrayConfig(" "))
        assertEquals(XrayConfiguration.WIREGUARD to "vless://kept@proxy.example:443", xrayType.value to vlessLink.value)
    }

    private val installed = mutableStateOf<Any?>(listOf("org.a", "org.b", "org.c").map { InstalledApp(it, it, false) })
    private val selected = mutableStateOf<Any?>(emptySet<String>())
    private val shown = mutableStateOf<Any?>(emptySet<String>())
    private var refreshed = 0

    /** The app list as the per-app screen shows it, scrolled down. */
    private val listState by lazy {
        val state = LazyListState(5)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { LazyColumn(state = state) { items(30) { BasicText("app $it") } } }
        shadowOf(Looper.getMainLooper()).idle()
        state
    }

    private fun importAppList(text: String): String {
        runBlocking { ConfigKeys(context).saveExcludedApps(setOf("org.b")) }
        idleUntil { viewModel.excludedApps.value == setOf("org.b") }
        paste(text)
        val import = ClipboardImportLambda(clipboard, viewModel, object : ValueProvider { override fun invoke(): Any = refreshed++ }, listState, runner, "%d apps imported",
            "no new apps", installed, mutableStateOf(viewModel.excludedApps.value), mutableStateOf(false), selected, shown, null)
        @Suppress("UNCHECKED_CAST")
        return messageOf { (import as suspend CoroutineScope.() -> Unit)(this) }
    }

    @Test
    fun appListImportAddsInstalledPackagesAndStoresThem() {
        val message = importAppList(" org.a, org.b;org.c|not.installed ")

        assertEquals("2 apps imported", message)
        assertEquals(setOf("org.a", "org.c"), selected.value)
        assertEquals(setOf("org.a", "org.b", "org.c"), shown.value)
        assertEquals(1, refreshed)
        assertEquals(0, listState.firstVisibleItemIndex)
        idleUntil { runBlocking { ConfigKeys(context).excludedAppsFlow.first() } == shown.value }
    }

    @Test
    fun appListImportWithNothingNewOnlySaysSo() {
        assertEquals("no new apps", importAppList("org.b not.installed"))
        assertEquals(0, refreshed)
        assertEquals(setOf("org.b"), viewModel.excludedApps.value)
    }

    @Test
    fun installedAppsLoadWithListedFirstAndSystemAppsHidden() {
        fun install(name: String, label: String, system: Boolean) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0 }
        })
        install("org.zeta", "Zeta", false)
        install("org.alpha", "alpha", false)
        install("android.hidden", "System UI", true)
        install("android.listed", "Listed", true)
        val sorted = mutableStateOf<Any?>(null)
        val loading = mutableStateOf(true)
        val load = ConfigLoadingCoroutine(null, mutableStateOf(setOf("org.zeta", "android.listed")), mutableStateOf(FeatureFlags(true, true, true, true)),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), sorted, loading, context)
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = load as suspend CoroutineScope.() -> Unit)
        idleUntil { !loading.value }

        assertEquals(listOf("android.listed", "org.zeta", "org.alpha"), (sorted.value as List<InstalledApp>).map { it.packageName })
    }
}
