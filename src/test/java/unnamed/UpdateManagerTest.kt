/*
 * A separate Java process serves a temp folder as the release server for the whole class, and a
 * system property points UpdateManager at it before any test runs. Each test empties the folder
 * and writes the release it needs with release(). Checks go either through the test's own
 * UpdateManager via check(), which blocks and returns the resulting state, or through
 * MainViewModel's checkForUpdates, which is polled on the main looper until it leaves UpdateIdle
 * and UpdateChecking. Together the tests cover picking the asset by ABI with a universal fallback,
 * the download, the install intent, the check at MainActivity's start, an equal version and each
 * error message. stopServer ends the process, restores the property and deletes the folder.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.symeno.app.MainActivity
import com.symeno.app.R
import com.symeno.app.Screen
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update check, download and install against stubs/update-server, through MainViewModel
 * where it has the call (check, install) and through UpdateManager as it creates it otherwise; the
 * check at the app's start shows a newer release's notes on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = UpdateManager(app)
    private val store = ViewModelStore()
    private val vm: MainViewModel by lazy {
        // Created on first use from the test's own store, so clear() ends the view model and its
        // scope after each test.
        ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory(app))[MainViewModel::class.java]
    }

    @Before
    fun emptyRelease() {
        // The folder is shared by every test in the class, so whatever the last test's release
        // left behind is removed first.
        folder.listFiles()!!.forEach { it.delete() }
    }

    @After
    fun clear() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes the tag, notes of "Fixes\n" and 300,000 random bytes for each named file; the server
     * lists only names ending in .apk as assets, so a file like notes.txt is served but never
     * offered.
     */
    private fun release(tag: String, vararg apks: String) {
        File(folder, "tag").writeText(tag)
        File(folder, "notes").writeText("Fixes\n")
        apks.forEach { File(folder, it).writeBytes(Random.nextBytes(300_000)) }
    }

    /**
     * Runs checkForUpdates on the calling thread and returns the state it leaves in the manager.
     */
    private fun check(auto: Boolean = false) = runBlocking { manager.checkForUpdates(auto) }.let { manager.state.value }

    /** The view model's check, which runs in a scope of its own, until it settles. */
    private fun checkInViewModel(): UpdateStatus {
        vm.checkForUpdates()
        // At most 400 rounds of 20 ms of looper time plus 5 ms of real sleep, which is 8 s of
        // looper time, before the check counts as stuck.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            vm.updateState.value.let { if (it != UpdateIdle && it != UpdateChecking) return it }
            Thread.sleep(5)
        }
        throw AssertionError("the check did not settle")
    }

    @Test
    fun newerReleaseFindsTheAbiApkDownloadsItWithProgressAndInstallsThroughTheFileProvider() {
        // The first ABI in the device's list, which the c- asset names, so that asset must win
        // over both the mips and the universal one.
        val abi = Build.SUPPORTED_ABIS[0]
        release("v1.2.0", "a-mips.apk", "b-universal.apk", "c-$abi.apk", "notes.txt")
        // The v is dropped from the tag "v1.2.0", and the notes' trailing newline is gone from
        // "Fixes".
        assertEquals(UpdateAvailable("1.2.0", "Fixes"), checkInViewModel())
        assertEquals(UpdateAvailable("1.2.0", "Fixes"), check())
        // The server builds this URL from the request's Host header, hence the loopback address
        // and the chosen port.
        assertEquals("http://127.0.0.1:$port/download/c-$abi.apk", manager.apkDownloadUrl)

        runBlocking { manager.downloadUpdate() }
        assertEquals(UpdateDownloaded, manager.state.value)
        assertEquals(100, (manager.downloadProgress as StateFlow<*>).value)
        // Byte equality with the served file shows the whole download reached apkFile.
        assertArrayEquals(File(folder, "c-$abi.apk").readBytes(), manager.apkFile.readBytes())

        vm.installUpdate()
        // installUpdate starts an activity, so its intent is read from the shadow application's
        // queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The cache-path of res/xml/file_paths, named "update".
        assertEquals("content://${app.packageName}.fileprovider/update/update.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // Without an ABI match the universal APK is taken.
        File(folder, "c-$abi.apk").delete()
        // The server rebuilds the release JSON from the folder on every request, so this check
        // sees the deleted asset.
        check()
        assertEquals("http://127.0.0.1:$port/download/b-universal.apk", manager.apkDownloadUrl)
    }

    @Test
    fun theCheckAtStartShowsTheNotesOfANewerRelease() {
        release("v1.2.0", "app-universal.apk")
        Screen.unstickDispatcher()
        val intent = Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setClass(app, MainActivity::class.java)
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        repeat(200) {
            Screen.settle()
            if (screen.texts().contains("Fixes")) return@repeat
        }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Version 1.2.0 available", "Fixes")))
    }

    @Test
    fun equalVersionIsUpToDate() {
        release("v1.0.0", "app-universal.apk")
        assertEquals(UpToDate, checkInViewModel())
    }

    @Test
    fun missingAssetServerErrorFailedDownloadAndMissingFileGiveTheirMessages() {
        release("v2.0.0")
        // A release with no APK assets gives error_apk_not_found on a check that was asked for.
        assertEquals(UpdateError(app.getString(R.string.error_apk_not_found)), check())
        // The automatic check on start fails silently.
        assertEquals(UpdateIdle, check(auto = true))

        File(folder, "tag").delete()
        // Without the tag file the server answers 500, which the view model reports as
        // error_release_info_failed.
        assertEquals(UpdateError(app.getString(R.string.error_release_info_failed)), checkInViewModel())

        release("v2.0.0", "app-universal.apk")
        check()
        // The check has already picked app-universal.apk; deleting the file makes its download get
        // the server's 404.
        File(folder, "app-universal.apk").delete()
        runBlocking { manager.downloadUpdate() }
        val error = manager.state.value as UpdateError
        // Only the start is compared, taken as the message formatted with an empty argument and
        // trimmed.
        assertTrue(error.message, error.message.startsWith(app.getString(R.string.error_download_failed, "").trim()))
        assertFalse(manager.apkFile.exists())

        vm.installUpdate()
        // With no downloaded file, the view model reports error_update_file_not_found in its own
        // state.
        assertEquals(UpdateError(app.getString(R.string.error_update_file_not_found)), vm.updateState.value)
    }

    companion object {
        /**
         * One temp folder for the class, served by the process for every test.
         */
        private val folder: File = Files.createTempDirectory("update-release").toFile()
        private lateinit var server: Process
        private var port = 0
        /**
         * The property's value from before startServer, which stopServer puts back.
         */
        private var releaseUrl: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Looks for the server's source from the module directory first, then from the project
            // root.
            val source = File("../stubs/update-server/UpdateServer.java").takeIf { it.exists() } ?: File("stubs/update-server/UpdateServer.java")
            // Runs the same JVM's java on the source file in single-file mode, with the folder as
            // its only argument, so the server takes a free port.
            server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, source.path, folder.path)
                .redirectErrorStream(true).start()
            port = server.inputStream.bufferedReader().readLine().substringAfterLast(':').toInt()
            // setProperty returns the value it replaces, which is kept for stopServer.
            releaseUrl = System.setProperty(UpdateManager.RELEASE_URL_PROPERTY, "http://127.0.0.1:$port/repos/symeno/app/releases/latest")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
            // Back to the run's own (argLine: a closed local port), so no later start asks the real server.
            System.setProperty(UpdateManager.RELEASE_URL_PROPERTY, releaseUrl!!)
            folder.deleteRecursively()
        }
    }
}
