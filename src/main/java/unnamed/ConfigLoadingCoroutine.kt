package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** What the Xray screen's clipboard import edits: the view model. */
typealias ConfigEditor = MainViewModel

/**
 * Coroutine bodies for loading the installed-app list, repeating an animation,
 * observing the animator duration scale, running a block under a
 * [PriorityGate] and importing a config from the clipboard. The program creates the first, as
 * runConfigLoading's block, and the last, as the Xray screen's paste action.
 */
class ConfigLoadingCoroutine private constructor(private val kind: Int, private val args: List<Any?>) :
    suspend (CoroutineScope) -> Unit {

    constructor(
        completion: kotlin.coroutines.Continuation<*>?,
        excludedApps: MutableState<*>,
        settings: MutableState<*>,
        appsState: MutableState<*>,
        selectionState: MutableState<*>,
        sortedAppsState: MutableState<*>,
        loadingState: MutableState<Boolean>,
        context: Context,
    ) : this(0, listOf(context, excludedApps, settings, appsState, selectionState, sortedAppsState, loadingState))

    constructor(
        clipboard: Clipboard,
        editor: ConfigEditor,
        runner: SerialTaskRunner,
        successMessage: String,
        failureMessage: String,
        typeState: MutableState<XrayConfiguration>,
        linkState: MutableState<String>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(4, listOf(clipboard, editor, runner, successMessage, failureMessage, typeState, linkState))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val a = args
        when (kind) {
            0 -> loadInstalledApps(a[0] as Context, a[1] as MutableState<Set<String>>, a[2] as MutableState<AppListSettings>,
                a[3] as MutableState<List<InstalledApp>>, a[4] as MutableState<Set<String>>, a[5] as MutableState<List<InstalledApp>>, a[6] as MutableState<Boolean>)
            else -> readClipboard(a[0] as Clipboard, a[1] as ConfigEditor, a[2] as SerialTaskRunner, a[3] as String, a[4] as String,
                a[5] as MutableState<XrayConfiguration>, a[6] as MutableState<String>)
        }
    }

    /**
     * Reads the installed packages, drops blank labels and the own app,
     * optionally hides system apps that are not in the set, sorts the rest and
     * publishes the result on the main thread.
     */
    private suspend fun loadInstalledApps(
        context: Context,
        excludedApps: MutableState<Set<String>>,
        settings: MutableState<AppListSettings>,
        appsState: MutableState<List<InstalledApp>>,
        selectionState: MutableState<Set<String>>,
        sortedAppsState: MutableState<List<InstalledApp>>,
        loadingState: MutableState<Boolean>,
    ) {
        val pm = context.packageManager
        val all = pm.getInstalledApplications(0).map {
            InstalledApp(
                packageName = it.packageName,
                label = pm.getApplicationLabel(it).toString(),
                isSystem = it.flags and ApplicationInfo.FLAG_SYSTEM != 0,
            )
        }.filter { !it.label.isBlank() && it.packageName != context.packageName }
        val excluded = excludedApps.value

        // System apps stay visible only while they are in the set.
        val kept = if (settings.value.hideSystemApps()) {
            all.filter { !it.isSystem || it.packageName in excluded }
        } else {
            all
        }

        // Packages in the set sort first because false orders before true. Without label sorting,
        // the stable sort keeps the package manager's order inside each group.
        val order = if (settings.value.sortByLabel()) selectedThenLabel(excluded) else selectedFirst(excluded)
        val sorted = kept.sortedWith(order)
        // All four states are written together on the main thread, after loading is done.
        withContext(Dispatchers.Main) {
            // Gets the full list, including hidden system apps; only the sorted list has the
            // system-app filter applied.
            appsState.value = all
            selectionState.value = excluded
            sortedAppsState.value = sorted
            loadingState.value = false
        }
    }

    private fun selectedFirst(selected: Set<String>): Comparator<InstalledApp> =
        compareBy { it.packageName !in selected }

    private fun selectedThenLabel(selected: Set<String>): Comparator<InstalledApp> =
        selectedFirst(selected).thenBy(String.CASE_INSENSITIVE_ORDER) { it.label }

    /**
     * Repeats the animation step forever: each round launches it, waits 650 ms
     * and then waits for it to finish.
     */
    private suspend fun loadXray(
        scope: CoroutineScope,
        target: Animatable<Float, AnimationVector1D>,
        list: List<*>,
        progress: Any?,
        phase: Any?,
    ): Nothing {
        val spec = SpringSpec(dampingRatio = 0.6f, stiffness = 200f, visibilityThreshold = 0.1f)
        // Never returns; the loop ends only when the coroutine is cancelled.
        while (true) {
            // Each round springs on to the next whole step.
            val job = scope.launch { target.animateTo(target.value.toInt() + 1f, spec) }
            // Each round lasts at least 650 ms. A play that runs longer than that delays the next
            // round until it finishes.
            delay(650)
            job.join()
        }
    }

    /**
     * Emits the animator duration scale each time [changes] delivers a signal,
     * keeping [observer] registered for [uri] while collecting.
     */
    private suspend fun observeAnimationScale(
        collector: FlowCollector<Float>,
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: Channel<Unit>,
        context: Context,
    ) {
        // Registered before the first signal is read. Nothing is emitted until a signal arrives.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // Falls back to 1 when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(scale)
            }
        } finally {
            // Runs when the channel closes and on cancellation, so the observer never outlives the
            // collection.
            resolver.unregisterContentObserver(observer)
        }
    }

    /** Claims [gate] for a new owner with [priority], then runs [block] under its lock. */
    private suspend fun <R> runMutation(
        scope: CoroutineScope,
        priority: MutationPriority,
        gate: PriorityGate,
        block: suspend () -> R,
    ): R {
        // Throws if the scope has no Job.
        val owner = GateOwner(priority, scope.coroutineContext[Job]!!)
        // Claims the gate before waiting on the lock.
        gate.claim(owner)
        return gate.lock.withLock {
            try {
                block()
            } finally {
                // Clears the gate only if this owner still holds it, so an owner that claimed it
                // meanwhile is kept.
                gate.current.compareAndSet(owner, null)
            }
        }
    }

    /** Imports a WireGuard config or a VLESS link from the clipboard and reports the outcome. */
    private suspend fun readClipboard(
        clipboard: Clipboard,
        editor: ConfigEditor,
        runner: SerialTaskRunner,
        successMessage: String,
        failureMessage: String,
        typeState: MutableState<XrayConfiguration>,
        linkState: MutableState<String>,
    ) {
        // With no clip entry, nothing is changed and no message is sent.
        val entry = clipboard.getClipEntry() ?: return
        // Only the first item is read; an item without text counts as empty.
        val text = entry.clipData.getItemAt(0).text?.toString() ?: ""
        // WireGuard is checked first, so text valid for both formats is imported as WireGuard.
        if (WgConfig.parse(text).isValid) {
            typeState.value = XrayConfiguration.WIREGUARD
            editor.setWgConfig(text)
            runner.submit(successMessage)
        } else if (text.startsWith("vless://", ignoreCase = true) && text.contains("@")) {
            typeState.value = XrayConfiguration.VLESS
            linkState.value = text
            runner.submit(successMessage)
        } else {
            runner.submit(failureMessage)
        }
    }
}
