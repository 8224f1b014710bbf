/*
 * Checks a release feed for a newer APK and downloads it to the cache, reporting progress. In its
 * other roles it builds event records, assembles an uploader, drains a channel and picks widget
 * tint lists. In the update role, checkForUpdates stores the chosen asset URL in apkDownloadUrl
 * and moves updateState from checking to available, up-to-date, idle or error. downloadUpdate then
 * reads that URL, so it must follow a successful check. The check tries a direct request before
 * the SOCKS proxy built from the current Xray config, while the download uses that proxy whenever
 * one can be built.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import com.symeno.app.R
import com.symeno.app.data.XrayConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor

// Several roles share this class; each role reads the same slots with its own types.
class UpdateManager() : ComponentFactory {

    /**
     * Holds the APK URL in the update role, but a metadata map, an id array, a provider or a
     * buffer queue in other roles, so every cast of it assumes the role that filled it.
     */
    @JvmField
    var apkDownloadUrl: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var encodedPayload: Any? = null

    @JvmField
    var downloadProgress: Any? = null

    @JvmField
    var uptimeMillis: Any? = null

    @JvmField
    var updateState: Any? = null

    /**
     * context gets a read-only view of scopes, or an empty set for null, while updateState gets an
     * unmodifiable copy, so later changes to the caller's set show through context but not through
     * updateState.
     */
    constructor(scopes: Set<*>?, primaryName: String?, secondaryName: String?) : this() {
        val allowed: Set<*> = if (scopes == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(scopes)
        }
        context = allowed
        val extras: Map<*, *> = Collections.EMPTY_MAP
        encodedPayload = primaryName
        downloadProgress = secondaryName
        uptimeMillis = DefaultOptions.DEFAULT
        val combined = HashSet<Any?>(allowed)
        val iterator = extras.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            Failures.unreachable()
            throw NullPointerException()
        }
        updateState = Collections.unmodifiableSet(combined)
    }

    /** The update role, as MainViewModel creates it: state flows start idle and at 0 %. */
    constructor(context: Context) : this() {
        this.context = context
        updateState = MutableStateFlow<UpdateStatus>(UpdateIdle)
        downloadProgress = MutableStateFlow(0)
    }

    /**
     * Works only in the update role; in any other role the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val mutableState: MutableStateFlow<UpdateStatus> get() = updateState as MutableStateFlow<UpdateStatus>
    val state: StateFlow<UpdateStatus> get() = mutableState

    /**
     * Needs a HashMap already placed in apkDownloadUrl; without one, Failures.illegalState is
     * called.
     */
    fun putMetadata(key: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        val map = apkDownloadUrl as HashMap<String, String>?
        if (map != null) {
            map[key] = value
            return
        }
        Failures.illegalState("Property \"autoMetadata\" has not been set")
    }

    /**
     * Appends the name of each unset slot, e.g. with only uptimeMillis and apkDownloadUrl null the
     * message ends in " uptimeMillis autoMetadata"; updateState is not checked and may reach
     * EventRecord as null.
     */
    fun build(): EventRecord? {
        var missing = if (context == null) " transportName" else ""
        if (encodedPayload == null) {
            missing += " encodedPayload"
        }
        if (downloadProgress == null) {
            missing += " eventMillis"
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis"
        }
        if (apkDownloadUrl == null) {
            missing += " autoMetadata"
        }
        if (missing.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return EventRecord(
                context as String?,
                updateState as Int?,
                encodedPayload as EncodedPayload?,
                downloadProgress as Long?,
                uptimeMillis as Long?,
                apkDownloadUrl as HashMap<String, String>?,
            )
        }
        // If illegalState returns instead of throwing, the caller receives null.
        Failures.illegalState("Missing required properties:$missing")
        return null
    }

    /**
     * With isAutoCheck, failures end in UpdateIdle instead of UpdateError, so background checks
     * show no error.
     */
    suspend fun checkForUpdates(
        isAutoCheck: Boolean = false,
        bypassStable: Boolean = false
    ) {
        val ctx = context as Context
        @Suppress("UNCHECKED_CAST")
        val state = updateState as MutableStateFlow<Any?>
        state.value = UpdateChecking

        try {
            // Runs on the IO dispatcher; fetchReleaseJson gives null for a non-200 reply or a
            // failed read, and that null is what triggers the proxy retry.
            var release = withContext(Dispatchers.IO) {
                fetchReleaseJson(System.getProperty(RELEASE_URL_PROPERTY, "https://api.github.com/repos/"), null)
            }
            // Retry through the local SOCKS proxy when the direct request gave nothing.
            if (release == null) {
                // There is no proxy without an Xray config or in DIRECT mode, so the check then
                // ends after the direct attempt.
                val proxy = buildProxy()
                if (proxy != null) {
                    release = withContext(Dispatchers.IO) {
                        fetchReleaseJson(System.getProperty(RELEASE_URL_PROPERTY, "https://api.github.com/repos/"), proxy)
                    }
                }
            }

            if (release == null) {
                state.value =
                    if (isAutoCheck) UpdateIdle else UpdateError(ctx.getString(R.string.error_release_info_failed))
                return
            }

            // A tag such as "v1.4.2" becomes "1.4.2"; a missing tag_name throws JSONException,
            // which the catch below reports as a connection error.
            val remoteVersion = release.getString("tag_name").removePrefix("v")
            val body = release.optString("body", "")

            // Falls back to "0.0.0" when the package can't be found or has no versionName.
            val currentVersion =
                try {
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "0.0.0"
                } catch (_: PackageManager.NameNotFoundException) {
                    "0.0.0"
                }

            if (VersionComparator.isUpdateAvailable(remoteVersion, currentVersion, body)) {
                // Stored for downloadUpdate; a newer release with no APK asset ends in error or
                // idle, never in UpdateAvailable.
                apkDownloadUrl = findApkAssetUrl(release)
                if (apkDownloadUrl != null) {
                    val releaseNotes = release.optString("body", "").trim()
                    state.value = UpdateAvailable(remoteVersion, releaseNotes)
                    return
                }
                state.value =
                    if (isAutoCheck) UpdateIdle else UpdateError(ctx.getString(R.string.error_apk_not_found))
                return
            }
            state.value = UpToDate
        } catch (_: Exception) {
            state.value =
                if (!isAutoCheck) UpdateError(ctx.getString(R.string.error_no_connection)) else UpdateIdle
        }
    }

    suspend fun downloadUpdate() {
        val ctx = context as Context
        @Suppress("UNCHECKED_CAST")
        val state = updateState as MutableStateFlow<Any?>

        // Set only by a successful checkForUpdates.
        val url = apkDownloadUrl as String?
        if (url == null) {
            state.value = UpdateError(ctx.getString(R.string.error_update_url_not_found))
            return
        }
        state.value = UpdateDownloading
        @Suppress("UNCHECKED_CAST")
        val progressFlow = downloadProgress as MutableStateFlow<Any?>
        // Reset so the UI doesn't show the previous download's percentage.
        progressFlow.value = 0

        try {
            withContext(Dispatchers.IO) {
                val proxy = buildProxy()
                val conn = (if (proxy != null)
                    URL(url).openConnection(proxy)
                else
                    URL(url).openConnection()) as HttpURLConnection
                // The read timeout applies to each blocking read, so a slow but steady download
                // does not fail.
                conn.connectTimeout = 15_000
                conn.readTimeout = 60_000

                // Is -1 when the server sends no length, and then progress stays at 0 for the
                // whole download.
                val totalBytes = conn.contentLengthLong
                val file = apkFile

                conn.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead: Int
                        var totalRead = 0L
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            totalRead += bytesRead

                            if (totalBytes > 0) {
                                // Whole percent, e.g. 3,000,000 of 12,000,000 bytes gives 25;
                                // multiplying before dividing keeps integer division from rounding
                                // to 0, and Long arithmetic holds large files.
                                val progress = ((totalRead * 100) / totalBytes).toInt()
                                progressFlow.value = progress
                            }
                        }
                    }
                }
            }
            state.value = UpdateDownloaded
        } catch (ex: Exception) {
            // Removes the partial file so no truncated APK stays in the cache.
            apkFile.delete()
            state.value = UpdateError(ctx.getString(R.string.error_download_failed, ex.message))
        }
    }

    /**
     * Factory role: resolves the provider in each slot and wires the results into a new
     * EventUploader on every call; downloadProgress must be a LazyComponent and the other slots
     * ComponentProviders, or a cast throws.
     */
    override fun get(): Any {
        val appContext = (context as ComponentProvider).get() as Context
        val backends = (updateState as ComponentProvider).get() as TransportBackends
        val storage = (encodedPayload as ComponentProvider).get() as EventStorage
        val scheduler = (downloadProgress as LazyComponent).get() as UploadScheduler
        val executor = (uptimeMillis as ComponentProvider).get() as Executor
        val guard = (apkDownloadUrl as ComponentProvider).get() as EventStorage
        val clock = TimeSource(22)
        val uploader = EventUploader()
        uploader.context = appContext
        uploader.backends = backends
        uploader.storage = storage
        uploader.scheduler = scheduler
        uploader.executor = executor
        uploader.guard = guard
        uploader.clock = clock
        return uploader
    }

    /**
     * Fixed name in the cache dir, so each download overwrites the last; needs context to be a
     * Context.
     */
    val apkFile: File
        get() {
            val ctx = context as Context
            return File(ctx.cacheDir, "update.apk")
        }

    /**
     * Tint role: fixed drawable ids are tried first, then the id arrays in updateState,
     * uptimeMillis and apkDownloadUrl, and the first match wins; null means no tint.
     */
    fun tintListFor(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorLists.fromResource(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.fromResource(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList uses the first state that matches, so the catch-all empty state must
            // come last.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeColorList(context, R.attr.colorSwitchThumbNormal)
            // A stateful thumb list gives its own disabled colour; otherwise the disabled colour
            // comes from the theme attribute.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATE
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATE
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATE
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED_STATE
                colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED_STATE
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATE
                colors[2] = ThemeColors.themeColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return buttonColorList(context, ThemeColors.themeColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return buttonColorList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return buttonColorList(context, ThemeColors.themeColor(context, R.attr.colorAccent))
        }
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId(updateState as IntArray, resId)) {
                return ThemeColors.themeColorList(context, R.attr.colorControlNormal)
            }
            if (containsId(uptimeMillis as IntArray, resId)) {
                return ColorLists.fromResource(context, R.color.abc_tint_default)
            }
            if (containsId(apkDownloadUrl as IntArray, resId)) {
                return ColorLists.fromResource(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorLists.fromResource(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ColorLists.fromResource(context, R.color.abc_tint_spinner)
    }

    companion object {
        /** System property that points the release URL at another server (the README's stand-in). */
        const val RELEASE_URL_PROPERTY = "symeno.releaseUrl"

        @JvmStatic
        fun flushPending(manager: UpdateManager, e: Throwable) {
            // Buffer role: apkDownloadUrl holds the queue, uptimeMillis the channel and
            // updateState the consumer.
            @Suppress("UNCHECKED_CAST")
            val bufferQueue = manager.apkDownloadUrl as ArrayDeque<Any?>
            val channel = manager.uptimeMillis as ItemChannel

            // When closeWith reports false, nothing is drained or passed on.
            if (!channel.closeWith(e, false)) {
                return
            }
            // Takes items until the channel yields ChannelEmpty; each is checked by ChannelValues
            // before it is buffered.
            while (true) {
                val item = channel.takeNext()
                if (item is ChannelEmpty) {
                    break
                }
                ChannelValues.check(item)
                bufferQueue.addLast(item)
            }
            if (!bufferQueue.isEmpty()) {
                (manager.updateState as ItemConsumer).accept(ArrayList(bufferQueue))
                bufferQueue.clear()
            }
        }

        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            for (candidate in ids) {
                if (candidate == id) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun buttonColorList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val colorControlHighlight = ThemeColors.themeColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATE
            states[1] = ThemeColors.PRESSED_STATE
            val darker = ColorBlending.compose(colorControlHighlight, baseColor)
            states[2] = ThemeColors.FOCUSED_STATE
            val darker2 = ColorBlending.compose(colorControlHighlight, baseColor)
            states[3] = ThemeColors.EMPTY_STATE
            colors[1] = darker
            colors[2] = darker2
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun fetchReleaseJson(repoPath: String, proxy: Proxy?): JSONObject? {
            val conn = if (proxy != null)
                URL(repoPath).openConnection(proxy) as HttpURLConnection
            else
                URL(repoPath).openConnection() as HttpURLConnection

            conn.setRequestProperty("Accept", "application/vnd.github+json")
            conn.setRequestProperty("User-Agent", "symeno-App")
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000

            return try {
                if (conn.responseCode == 200) {
                    val body = conn.inputStream.bufferedReader().readText()
                    JSONObject(body)
                } else null
            } catch (_: Exception) {
                null
            } finally {
                conn.disconnect()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun findApkAssetUrl(release: JSONObject): String? {
            // A release without an assets array throws JSONException to the caller.
            val assets = release.getJSONArray("assets")

            val apkAssets = (0 until assets.length())
                .map { assets.getJSONObject(it) }
                .filter { it.getString("name").endsWith(".apk", ignoreCase = true) }

            if (apkAssets.isEmpty()) return null

            // ABIs are tried in device preference order, e.g. with arm64-v8a then armeabi-v7a and
            // assets app-armeabi-v7a.apk and app-universal.apk, the first ABI matches nothing and
            // the second picks app-armeabi-v7a.apk.
            for (abi in Build.SUPPORTED_ABIS) {
                val match = apkAssets.firstOrNull {
                    it.getString("name").lowercase(Locale.ROOT)
                        .contains(abi.lowercase(Locale.ROOT), ignoreCase = false)
                }
                if (match != null) {
                    return match.getString("browser_download_url")
                }
            }

            // With no ABI match, a name containing universal is preferred, and failing that the
            // first APK listed.
            apkAssets.firstOrNull {
                it.getString("name").lowercase(Locale.ROOT).contains("universal", ignoreCase = false)
            }?.let {
                return it.getString("browser_download_url")
            }

            return apkAssets.firstOrNull()?.getString("browser_download_url")
        }

        @JvmStatic
        fun ratingBarDrawable(resources: DrawableResources, context: Context, sizeRes: Int): LayerDrawable {
            // Stars are drawn at this size, and the layer ids let the rating bar find and clip the
            // background, secondary and progress layers.
            val size = context.resources.getDimensionPixelSize(sizeRes)
            val star = resources.getDrawable(context, R.drawable.abc_star_black_48dp)!!
            val halfStar = resources.getDrawable(context, R.drawable.abc_star_half_black_48dp)!!
            val background: BitmapDrawable
            val progress: BitmapDrawable
            // A star bitmap already at the target size is reused, and progress gets its own
            // drawable over it so tiling it leaves the background untouched.
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Repeating along X draws one star per size step across the bar.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondary: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondary = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        @JvmStatic
        @JvmName("createSocksProxy")
        fun buildProxy(): Proxy? {
            val config = AppState.xrayConfig.stateFlow.value as XrayConfig?
            if (config == null || AppState.connectionMode.stateFlow.value == ConnectionMode.DIRECT) {
                return null
            }

            return try {
                val hostPort = config.getConnectableAddress()
                if (hostPort.isBlank()) return null

                val parts = hostPort.split(":")
                if (parts.size != 2) return null

                val host = parts[0]
                val port = parts[1].toInt()
                Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(host, port))
            } catch (_: Exception) {
                null
            }
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, tintColor: Int, mode: PorterDuff.Mode?) {
            // mutate gives this drawable its own state, so the filter doesn't spread to other
            // drawables loaded from the same resource.
            val currBg = drawable.mutate()
            val effectiveMode = mode ?: DrawableTinting.DEFAULT_MODE
            // The filter is created under the DrawableTinting class lock, and a null mode falls
            // back to DrawableTinting.DEFAULT_MODE.
            val filter = synchronized(DrawableTinting::class.java) {
                DrawableResources.colorFilter(tintColor, effectiveMode)
            }
            currBg.colorFilter = filter
        }
    }
}
