package unnamed

import android.os.Handler
import android.os.Looper
import com.symeno.app.data.Profile
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The profile list under the name the profile screens use. */
typealias ProfilesStore = ProfileManager

/**
 * The stored profiles and the active profile id. Both follow the store; changes made here are
 * visible at once and written to the store in [scope]. Callbacks that show something run on the
 * main thread.
 */
class ProfileManager(
    val configKeys: ConfigKeys,
    val scope: CoroutineScope,
    val defaultName: String,
) {
    private val _profiles = MutableStateFlow<List<Profile>>(emptyList())
    val profiles: StateFlow<List<Profile>> = _profiles.asStateFlow()
    private val _activeProfileId = MutableStateFlow("default")
    val activeProfileId: StateFlow<String> = _activeProfileId.asStateFlow()

    /** [profiles] under the name the profile editor reads. */
    val state: StateFlow<List<Profile>> get() = profiles

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Writes of this manager not yet stored: meanwhile the store's older values are ignored. */
    private val writes = AtomicInteger()

    private val lock = Mutex()

    init {
        scope.launch { configKeys.profilesFlow.collect { refresh() } }
        scope.launch { configKeys.activeProfileIdFlow.collect { refresh() } }
    }

    /** Takes the stored values, read afresh so that a value read before a write of ours is not used. */
    private suspend fun refresh() = lock.withLock {
        val stored = configKeys.profilesFlow.first()
        val storedId = configKeys.activeProfileIdFlow.first()
        if (writes.get() == 0) {
            _profiles.value = stored
            _activeProfileId.value = storedId
        }
    }

    private suspend fun <T> writing(block: suspend () -> T): T =
        lock.withLock { try { block() } finally { writes.decrementAndGet() } }

    suspend fun saveProfiles(list: List<Profile>) {
        writes.incrementAndGet()
        _profiles.value = list
        writing { _profiles.value = list; configKeys.saveProfiles(list) }
    }

    /** Makes [profile] the active one and stores its configs as the current settings. */
    fun switchProfile(id: String, profile: Profile, onSwitched: () -> Unit) {
        writes.incrementAndGet()
        _activeProfileId.value = id
        scope.launch {
            writing { _activeProfileId.value = id; configKeys.saveActiveProfileId(id) }
            configKeys.saveClientConfig(profile.clientConfig)
            configKeys.saveWgConfig(profile.wgConfig)
            configKeys.saveXrayConfig(profile.xrayConfig)
            configKeys.saveVlessConfig(profile.vlessConfig)
            configKeys.saveXraySettings(profile.xraySettings)
            mainHandler.post(onSwitched)
        }
    }

    /**
     * Stores [remaining]. A new active profile is [nextActive] (the fresh default when nothing
     * was left) or, when the active one was deleted, the profile now at [deletedIndex] (the last
     * one past the end); [onActiveChanged] then applies it.
     */
    suspend fun deleteProfiles(
        remaining: List<Profile>,
        nextActive: Profile?,
        wasActiveDeleted: Boolean,
        deletedIndex: Int,
        onActiveChanged: (String) -> Unit,
    ) {
        saveProfiles(remaining)
        val next = nextActive ?: if (wasActiveDeleted && remaining.isNotEmpty()) {
            remaining[deletedIndex.coerceIn(0, remaining.lastIndex)]
        } else null
        if (next != null) {
            writes.incrementAndGet()
            _activeProfileId.value = next.id
            writing { _activeProfileId.value = next.id; configKeys.saveActiveProfileId(next.id) }
            mainHandler.post { onActiveChanged(next.id) }
        }
    }

    /**
     * Adds the profiles read from JSON texts (file name to content); texts that are no profile
     * are skipped and an id already in the list is replaced by a new one. The last one added is
     * handed to [onImported].
     */
    fun importProfiles(entries: List<Pair<String, String>>, onImported: (Profile) -> Unit) {
        val current = profiles.value
        val ids = current.mapTo(HashSet()) { it.id }
        val imported = entries.mapNotNull { (_, json) ->
            try {
                configKeys.gson.fromJson(json, Profile::class.java)?.sanitize()
            } catch (e: Exception) {
                null
            }
        }.map { if (ids.add(it.id)) it else it.copy(id = UUID.randomUUID().toString()).also { p -> ids.add(p.id) } }
        if (imported.isEmpty()) return
        val all = current + imported
        writes.incrementAndGet()
        _profiles.value = all
        scope.launch { writing { _profiles.value = all; configKeys.saveProfiles(all) } }
        onImported(imported.last())
    }
}

/** Stores a new profile list: kind 0 after a clone, 1 after a rename. */
class ProfilesUpdateTask(
    private val store: ProfilesStore,
    private val profiles: List<Profile>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.saveProfiles(profiles)
    }
}
