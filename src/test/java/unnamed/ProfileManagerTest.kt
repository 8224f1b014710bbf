/*
 * Tests ProfileManager directly on the app's DataStore. Each manager gets its own cancellable
 * scope, so a second manager can read back what the first one stored. wait bounds each suspending
 * step with a 20 s timeout inside runBlocking. Several waits also idle the main looper, because
 * callbacks such as toasts and applied ids are posted there. The export case instead builds a
 * whole MainViewModel in a ViewModelStore that teardown clears.
 */
package unnamed

import android.content.Context
import android.app.Application
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.runtime.mutableStateOf
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.Profile
import com.symeno.app.data.WgConfig
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Profiles through ProfileManager as MainViewModel creates it, on the app's DataStore. */
@RunWith(RobolectricTestRunner::class)
class ProfileManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(context)
    private val scopes = mutableListOf<CoroutineScope>()

    /**
     * The scope has no dispatcher, so its coroutines run on Dispatchers.Default. Each scope is
     * recorded so that teardown can cancel it, and "Default" is passed as the default profile
     * name.
     */
    private fun newManager() = CoroutineScope(EmptyCoroutineContext).also { scopes += it }
        .let { ProfileManager(ConfigKeys(context), it, "Default") }

    /**
     * withTimeout throws TimeoutCancellationException once 20000 ms pass, so a stalled step fails
     * instead of hanging.
     */
    private fun <T> wait(block: suspend () -> T): T = runBlocking { withTimeout(20000) { block() } }

    @Before
    fun clearStore() = runBlocking { keys.reset() }

    /** The export case's view model, cleared at the end so it stops following the settings. */
    private val models = ViewModelStore()

    @After
    fun stopScopes() {
        // The scopes are cancelled so no manager keeps writing into the next test's store.
        scopes.forEach { it.cancel() }
        models.clear()
    }

    @Test
    fun createRenameCloneReorderSelectAndReadBackInANewManager() {
        val manager = newManager()
        val home = Profile("home", "Home", ClientConfig(localPort = "127.0.0.1:9100"))
        val work = Profile("work", "Work", wgConfig = WgConfig(privateKey = "k", address = "10.0.0.2/32", publicKey = "p"))
        wait { manager.saveProfiles(listOf(home, work)) }

        // Rename and clone as ProfileEditor stores them.
        wait { ProfilesUpdateTask(manager, manager.state.value.map { if (it.id == "home") it.copy(name = "House") else it }, null, 1).invoke(manager.scope) }
        val clone = work.copy(id = "work-copy", name = "Work (Copy)")
        wait { ProfilesUpdateTask(manager, manager.state.value + clone, null, 0).invoke(manager.scope) }
        // Reorder: the dragged list is stored as it is.
        wait { manager.saveProfiles(manager.profiles.value.reversed()) }

        var toasts = 0
        manager.switchProfile("work", work) { toasts++ }
        wait { keys.activeProfileIdFlow.first { it == "work" } }
        // The first { isValid } filter skips the empty WgConfig left by the reset until the
        // switch's write lands.
        assertEquals(work.wgConfig, wait { keys.wgConfigFlow.first { it.isValid } })
        assertEquals(work.clientConfig, wait { keys.clientConfigFlow.first() })
        // The toast callback is posted to the main looper, so the loop idles it until the count
        // moves.
        wait { while (toasts == 0) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        assertEquals(1, toasts)

        val again = newManager()
        val stored = wait { again.profiles.first { it.size == 3 } }
        assertEquals(listOf("Work (Copy)", "Work", "House"), stored.map { it.name })
        assertEquals(listOf("work-copy", "work", "home"), stored.map { it.id })
        // The new manager reads the active id back from the store.
        assertEquals("work", wait { again.activeProfileId.first { it == "work" } })
    }

    @Test
    fun deletingTheActiveProfileSelectsItsNeighbourAndDeletingTheLastStoresTheNewDefault() {
        val manager = newManager()
        val a = Profile("a", "A"); val b = Profile("b", "B"); val c = Profile("c", "C")
        wait { manager.saveProfiles(listOf(a, b, c)) }
        manager.switchProfile("b", b) {}
        val applied = mutableListOf<String>()

        // Deleting b (index 1) makes c, now at index 1, the active one.
        wait { manager.deleteProfiles(listOf(a, c), null, true, 1, applied::add) }
        // Deleting an inactive one changes nothing else.
        wait { manager.deleteProfiles(listOf(c), null, false, 0, applied::add) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c"), applied)

        // Deleting the last one: MainViewModel hands over a fresh default profile.
        val fresh = Profile("fresh", manager.defaultName)
        // An empty remainder is replaced by the given fresh profile, which is stored and applied.
        wait { manager.deleteProfiles(listOf(fresh), fresh, true, 0, applied::add) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c", "fresh"), applied)

        val again = newManager()
        assertEquals(listOf(fresh), wait { again.profiles.first { it.isNotEmpty() } })
        assertEquals("fresh", wait { again.activeProfileId.first { it == "fresh" } })
    }

    @Test
    fun twoProfilesExportedAsZipAreReadBackByTheImport() {
        val manager = newManager()
        // The turnableUrl is parsed when the profile is sanitized on read.
        val one = Profile("one", "My VPN:1", ClientConfig(turnableUrl = "turnable://pw@relay.example/r1"))
        val two = Profile("two", "Second", wgConfig = WgConfig(privateKey = "k", address = "a", publicKey = "p"))
        wait { manager.saveProfiles(listOf(one, two)) }
        // The manager then follows the store, which reads profiles back sanitized.
        wait { manager.profiles.first { it == keys.profilesFlow.first() } }

        val uri = Uri.parse("content://documents/export.zip")
        val file = ByteArrayOutputStream()
        // The shadow resolver captures the bytes written to this uri.
        shadowOf(context.contentResolver).registerOutputStream(uri, file)
        val state = mutableStateOf<Any?>(listOf(one, two))
        DocumentResultLambda(0, state, context).invoke(uri)
        // After the write, the pending export state is cleared to null.
        assertEquals(null, state.value)

        // The ZIP entries as MainViewModel.importProfilesFromZip collects them.
        val entries = ZipInputStream(file.toByteArray().inputStream()).use { zis ->
            generateSequence { zis.nextEntry }.filter { it.name.endsWith(".json") }
                .map { it.name to String(zis.readBytes(), Charsets.UTF_8) }.toList()
        }
        // File names get a wt_ prefix, and the space and colon become underscores: "My VPN:1"
        // turns into wt_My_VPN_1.json.
        assertEquals(listOf("wt_My_VPN_1.json", "wt_Second.json"), entries.map { it.first })

        var pending: Profile? = null
        // The entry that is not a profile is skipped, so the list grows from 2 to 4.
        manager.importProfiles(entries + ("notes.json" to "not a profile")) { pending = it }
        val all = wait { manager.profiles.first { it.size == 4 } }
        // Ids already present get new ones; the configs come back sanitized (the URL parsed).
        assertEquals(listOf("My VPN:1", "Second", "My VPN:1", "Second"), all.map { it.name })
        // Imported ids that collide with existing ones are replaced.
        assertNotEquals("one", all[2].id)
        assertEquals(one.sanitize().clientConfig, all[2].clientConfig)
        assertEquals(two.wgConfig, all[3].wgConfig)
        // The callback receives the last imported profile.
        assertEquals(all[3], pending)
        // The store may lag the manager's state, so the loop idles until it also holds four.
        wait { while (keys.profilesFlow.first().size != 4) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        assertEquals(all, wait { keys.profilesFlow.first() })
    }

    @Test
    fun exportOfOneProfileHandsItsStoredJsonAndFileNameToThePicker() {
        val viewModel = ViewModelProvider.create(models, ViewModelProvider.AndroidViewModelFactory(context as Application))[MainViewModel::class.java]
        val stored = Profile("one", "My VPN:1", ClientConfig(localPort = "127.0.0.1:9100"))
        // The first run seeds the default profile; the stored one replaces it once that is done.
        wait { while (viewModel.profiles.value.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        wait { viewModel.profilesState.saveProfiles(listOf(stored)) }
        wait { while (viewModel.profiles.value != listOf(stored)) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        var fileName: String? = null
        // This launcher records the file name instead of opening a picker.
        val picker = object : ActivityResultLauncher<String>() {
            override fun launch(input: String, options: ActivityOptionsCompat?) { fileName = input }
            override fun unregister() {}
            override val contract: ActivityResultContract<String, *> get() = ActivityResultContracts.CreateDocument("application/json")
        }
        val menuOpen = mutableStateOf(true)
        val json = mutableStateOf<Any?>(null)

        // The menu holds the profile as shown; the stored version is exported.
        ProfileExportAction(context, viewModel, stored.copy(clientConfig = ClientConfig()), menuOpen, json, picker).getValue()

        // The action closes the menu as well.
        assertEquals(false, menuOpen.value)
        assertEquals(ConfigKeys.GSON.toJson(stored), json.value)
        assertEquals("wt_My_VPN_1.json", fileName)
    }
}
